/*
 * A Joda-Time week-of-weekyear field that passes its field type and a week duration field to its
 * superclass. It asks the BasicChronology for the current value and for the number of weeks in a
 * weekyear. Values run from 1 to 52 or 53.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.ReadablePartial;

public final class WeekOfWeekyearField extends DelegatingDateTimeField {
    public final BasicChronology chronology;

    public WeekOfWeekyearField(BasicChronology chronology, DurationField weeks) {
        super(DateTimeFieldType.weekOfWeekyear(), weeks);
        this.chronology = chronology;
    }

    @Override
    public int get(long instant) {
        return chronology.getWeekOfWeekyear(instant);
    }

    @Override
    public int getMaximumValue(long instant) {
        int year = chronology.getWeekyear(instant);
        return chronology.getWeeksInYear(year);
    }

    @Override
    public DurationField getRangeDurationField() {
        // Week numbers restart with each weekyear, so the weekyear is the range unit.
        return chronology.weekyears();
    }

    // 先偏移 3 天（259200000 毫秒）再取整
    @Override
    public long remainder(long instant) {
        // The remainder is a distance from a boundary, so the shifted instant needs no shift back;
        // the rounding methods below subtract it again to return real instants.
        return super.remainder(instant + 259200000L);
    }

    @Override
    public long roundCeiling(long instant) {
        return super.roundCeiling(instant + 259200000L) - 259200000L;
    }

    @Override
    public long roundFloor(long instant) {
        return super.roundFloor(instant + 259200000L) - 259200000L;
    }

    @Override
    public int getMaximumValue() {
        return 53;
    }

    @Override
    public int getMaximumValue(ReadablePartial partial) {
        // Without a weekyear in the partial, the largest count any weekyear can have is returned.
        if (partial.isSupported(DateTimeFieldType.weekyear())) {
            int weekyear = partial.get(DateTimeFieldType.weekyear());
            return chronology.getWeeksInYear(weekyear);
        } else {
            return 53;
        }
    }

    @Override
    public int getMaximumValue(ReadablePartial partial, int[] values) {
        int size = partial.size();
        // The values array must line up index by index with the partial's fields, because the
        // weekyear is found by matching field types.
        for (int i = 0; i < size; i++) {
            if (partial.getFieldType(i) == DateTimeFieldType.weekyear()) {
                int weekyear = values[i];
                return chronology.getWeeksInYear(weekyear);
            }
        }
        return 53;
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }

    @Override
    public int getMaximumValueForSet(long instant, int value) {
        // Every weekyear has at least 52 weeks, so the chronology is asked only for larger values;
        // setting 53 in a 52-week weekyear returns 52.
        int maxWeeks = 52;

        if (value > maxWeeks) {
            int weekyear = chronology.getWeekyear(instant);
            maxWeeks = chronology.getWeeksInYear(weekyear);
        }
        return maxWeeks;
    }
}
