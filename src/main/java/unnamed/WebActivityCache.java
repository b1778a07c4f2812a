package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Per activity class, whether the back-to-foreground handling ignores it. */
public final class WebActivityCache {
    public static final Map<String, Boolean> cache = new HashMap<>();
}
