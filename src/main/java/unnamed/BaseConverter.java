package unnamed;

import org.joda.time.Chronology;
import org.joda.time.convert.AbstractConverter;

/** Base of the app's Joda converters; getChronology2 is their name for getChronology(Object, Chronology). */
public abstract class BaseConverter extends AbstractConverter {
    public Chronology getChronology2(Object object, Chronology chrono) {
        return super.getChronology(object, chrono);
    }

    @Override
    public Chronology getChronology(Object object, Chronology chrono) {
        return getChronology2(object, chrono);
    }
}
