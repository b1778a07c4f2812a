package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DurationField;

/** The day, week and year arithmetic of a Joda chronology, read from its public fields. */
public class BasicChronology {
    public final Chronology chronology;

    public BasicChronology(Chronology chronology) {
        this.chronology = chronology;
    }

    public int getYear(long instant) {
        return chronology.year().get(instant);
    }

    public int getDayOfYear(long instant) {
        return chronology.dayOfYear().get(instant);
    }

    public int getDaysInYearMax() {
        return chronology.dayOfYear().getMaximumValue();
    }

    public int getDaysInYear(int year) {
        return chronology.dayOfYear().getMaximumValue(chronology.year().set(0L, year));
    }

    /** Whether the instant falls on a day that only leap years have. */
    public boolean isLeapDay(long instant) {
        return chronology.dayOfYear().isLeap(instant);
    }

    public DurationField years() {
        return chronology.years();
    }

    public int getWeekyear(long instant) {
        return chronology.weekyear().get(instant);
    }

    public int getWeekOfWeekyear(long instant) {
        return chronology.weekOfWeekyear().get(instant);
    }

    public int getWeeksInYear(int weekyear) {
        return chronology.weekOfWeekyear().getMaximumValue(chronology.weekyear().set(0L, weekyear));
    }

    public DurationField weekyears() {
        return chronology.weekyears();
    }
}
