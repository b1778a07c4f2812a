package unnamed;

import org.joda.time.Chronology;
import org.joda.time.ReadableInterval;

/**
 * An interval whose start, end and chronology can be changed.
 */
public interface WritableInterval extends ReadableInterval {

    /**
     * Sets this interval to match another.
     *
     * @param interval  the interval to copy
     */
    void setInterval(ReadableInterval interval);

    /**
     * Sets the start and end of this interval.
     *
     * @param startInstant  start of this interval
     * @param endInstant  end of this interval
     */
    void setInterval(long startInstant, long endInstant);

    /**
     * Sets the chronology of this interval.
     *
     * @param chrono  the chronology to use
     */
    void setChronology(Chronology chrono);

}
