/*
 * A Joda-Time ReadableInstant that can also convert itself to a DateTime.
 */
package unnamed;

import org.joda.time.DateTime;
import org.joda.time.ReadableInstant;

public interface DateTimeSource
        extends ReadableInstant {
    DateTime toDateTime();
}
