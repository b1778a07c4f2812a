/*
 * Converts ReadableInstant objects for both the instant and the partial conversion paths, exposed
 * through the shared INSTANCE. Both methods cast the object, so any other type fails with
 * ClassCastException. fillPartialValues asks the resolved chronology for the partial's field
 * values at the instant's millis and writes them back index by index.
 */
package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.ReadableInstant;
import org.joda.time.convert.AbstractConverter;

public class ReadableInstantConverter extends AbstractConverter
        implements PartialConverter, InstantConverter {

    public static final ReadableInstantConverter INSTANCE = new ReadableInstantConverter();

    @Override
    public long getInstantMillis(Object obj) {
        return ((ReadableInstant) obj).getMillis();
    }

    @Override
    public Class<?> getSupportedType() {
        return ReadableInstant.class;
    }

    @Override
    public void fillPartialValues(WritablePartial writablePartial, Object obj,
                                  Chronology chrono) {
        ReadableInstant input = (ReadableInstant) obj;
        int[] values = DateTimeUtils.getChronology(chrono).get(writablePartial, input.getMillis());
        for (int i = 0; i < values.length; i++) {
            writablePartial.setValue(i, values[i]);
        }
    }
}
