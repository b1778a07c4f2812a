package unnamed;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.field.PreciseDurationDateTimeField;

/** A date-time field counted in whole units of a precise duration field, as Joda's own day and week fields are. */
public abstract class DelegatingDateTimeField extends PreciseDurationDateTimeField {
    public DelegatingDateTimeField(DateTimeFieldType type, DurationField unit) {
        super(type, unit);
    }
}
