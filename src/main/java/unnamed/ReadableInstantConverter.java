package unnamed;

import org.joda.time.Chronology;
import org.joda.time.ReadableInstant;

public class ReadableInstantConverter extends BaseConverter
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
        int[] values = ChronologyConverters.getConverter(chrono).get(writablePartial, input.getMillis());
        for (int i = 0; i < values.length; i++) {
            writablePartial.setValue(i, values[i]);
        }
    }
}
