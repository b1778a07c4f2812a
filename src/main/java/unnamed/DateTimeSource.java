package unnamed;

import org.joda.time.DateTime;

public interface DateTimeSource
        extends gs3 {
    DateTime toDateTime();
}
