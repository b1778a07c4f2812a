/*
 * Lets Joda-Time fill a partial from another ReadablePartial. For each field type of the target
 * partial, getPartialValues copies that field's value from the source, then has the chronology
 * validate the array. The chronology comes from the source unless one is passed in, and a time
 * zone is applied on top of it.
 */
package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.DateTimeUtils;
import org.joda.time.ReadablePartial;
import org.joda.time.convert.AbstractConverter;
import org.joda.time.convert.PartialConverter;

/**
 * Converter that extracts values from each field in a ReadablePartial.
 */
public class ReadablePartialConverter extends AbstractConverter implements PartialConverter {

    /** Singleton instance. */
    public static final ReadablePartialConverter INSTANCE = new ReadablePartialConverter();

    @Override
    public int[] getPartialValues(ReadablePartial partial, Object instant, Chronology chrono) {
        ReadablePartial input = (ReadablePartial) instant;
        int size = partial.size();
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            // The source must support every field type of the target, or get throws.
            values[i] = input.get(partial.getFieldType(i));
        }
        chrono.validate(partial, values);
        return values;
    }

    @Override
    public Chronology getChronology(Object instant, DateTimeZone zone) {
        return getChronology(instant, (Chronology) null).withZone(zone);
    }

    @Override
    public Chronology getChronology(Object instant, Chronology chrono) {
        if (chrono == null) {
            // DateTimeUtils.getChronology turns a null chronology into ISO in the default zone.
            return DateTimeUtils.getChronology(((ReadablePartial) instant).getChronology());
        }
        return chrono;
    }

    @Override
    public Class<?> getSupportedType() {
        return ReadablePartial.class;
    }

}
