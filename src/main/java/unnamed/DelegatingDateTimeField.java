package unnamed;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.field.PreciseDurationDateTimeField;

/** A date-time field counted in whole units of a precise duration field, as Joda's own day and week fields are. */
public abstract class DelegatingDateTimeField extends PreciseDurationDateTimeField {
    public DelegatingDateTimeField(DateTimeFieldType type, DurationField unit) {
        super(type, unit);
    }

    /** The largest value that may be set at the instant; Joda asks for it as getMaximumValueForSet. */
    public int getMaximumValueFor(long instant, int value) {
        return super.getMaximumValueForSet(instant, value);
    }

    @Override
    protected int getMaximumValueForSet(long instant, int value) {
        return getMaximumValueFor(instant, value);
    }
}
