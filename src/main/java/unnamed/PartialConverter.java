package unnamed;

import org.joda.time.Chronology;

/** A converter that writes an object's field values into a partial. */
public interface PartialConverter {
    void fillPartialValues(WritablePartial writablePartial, Object object, Chronology chrono);
}
