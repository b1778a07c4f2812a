/*
 * Exposes day-of-year as a date-time field whose values and limits all come from the given
 * BasicChronology. get and isLeap delegate to it, the minimum is 1 and the range unit is the
 * chronology's years. The maximum overloads use a concrete year's length when an instant, a
 * partial's year field or a values array supplies one, and otherwise use getDaysInYearMax.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.ReadablePartial;

public final class DayOfYearField extends DelegatingDateTimeField {
    public final BasicChronology chronology;

    public DayOfYearField(BasicChronology basicChronology, DurationField durationField) {
        super(DateTimeFieldType.dayOfYear(), durationField);
        this.chronology = basicChronology;
    }

    @Override
    public int get(long instant) {
        return this.chronology.getDayOfYear(instant);
    }

    @Override
    public int getMaximumValue() {
        return this.chronology.getDaysInYearMax();
    }

    @Override
    public DurationField getRangeDurationField() {
        return this.chronology.years();
    }

    @Override
    public boolean isLeap(long instant) {
        return this.chronology.isLeapDay(instant);
    }

    // Out-of-range values are checked against the actual length of the instant's year
    @Override
    public int getMaximumValueForSet(long instant, int value) {
        // Values from 1 up to one below the largest year length fit every year, so no year lookup
        // is needed. With a maximum of 366, value 200 yields 365, while 366 yields the instant's
        // actual year length.
        int maximumValue = this.chronology.getDaysInYearMax() - 1;
        if (value > maximumValue || value < 1) {
            maximumValue = this.chronology.getDaysInYear(this.chronology.getYear(instant));
        }
        return maximumValue;
    }

    @Override
    public int getMaximumValue(long instant) {
        return this.chronology.getDaysInYear(this.chronology.getYear(instant));
    }

    @Override
    public int getMaximumValue(ReadablePartial readablePartial) {
        if (readablePartial.isSupported(DateTimeFieldType.year())) {
            return this.chronology.getDaysInYear(readablePartial.get(DateTimeFieldType.year()));
        }
        return this.chronology.getDaysInYearMax();
    }

    @Override
    public int getMaximumValue(ReadablePartial readablePartial, int[] values) {
        int size = readablePartial.size();
        for (int i = 0; i < size; i++) {
            if (readablePartial.getFieldType(i) == DateTimeFieldType.year()) {
                // values is indexed like the partial's field types, so the year's index picks its
                // value.
                return this.chronology.getDaysInYear(values[i]);
            }
        }
        return this.chronology.getDaysInYearMax();
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }
}
