package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;

/** The chronology the converters work in: the one given, or ISO in the default zone for none. */
public final class ChronologyConverters {
    private ChronologyConverters() {
    }

    public static Chronology getChronology(Chronology chrono) {
        return DateTimeUtils.getChronology(chrono);
    }

    /** getChronology, under the name ReadableInstantConverter calls. */
    public static Chronology getConverter(Chronology chrono) {
        return getChronology(chrono);
    }
}
