package unnamed;

import org.joda.time.ReadablePartial;

/** A partial whose field values can be set by index. */
public interface WritablePartial extends ReadablePartial {
    void setValue(int index, int value);
}
