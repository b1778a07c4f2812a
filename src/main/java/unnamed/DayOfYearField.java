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
    public int get(long j) {
        return this.chronology.getDayOfYear(j);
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
    public boolean isLeap(long j) {
        return this.chronology.isLeapDay(j);
    }

    // Out-of-range values are checked against the actual length of the instant's year
    @Override
    public int getMaximumValueFor(long j, int i) {
        int i2 = i;
        int maximumValue = this.chronology.getDaysInYearMax() - 1;
        if (i2 > maximumValue || i2 < 1) {
            maximumValue = this.chronology.getDaysInYear(this.chronology.getYear(j));
        }
        return maximumValue;
    }

    @Override
    public int getMaximumValue(long j) {
        return this.chronology.getDaysInYear(this.chronology.getYear(j));
    }

    @Override
    public int getMaximumValue(ReadablePartial readablePartial) {
        if (readablePartial.isSupported(DateTimeFieldType.year())) {
            return this.chronology.getDaysInYear(readablePartial.get(DateTimeFieldType.year()));
        }
        return this.chronology.getDaysInYearMax();
    }

    @Override
    public int getMaximumValue(ReadablePartial readablePartial, int[] iArr) {
        int size = readablePartial.size();
        for (int i = 0; i < size; i++) {
            if (readablePartial.getFieldType(i) == DateTimeFieldType.year()) {
                return this.chronology.getDaysInYear(iArr[i]);
            }
        }
        return this.chronology.getDaysInYearMax();
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }
}
