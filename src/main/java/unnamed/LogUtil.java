/*
 * Every method but log checks the shared Config before writing; log always writes at error level,
 * tagged with the source's class name.
 */
package unnamed;

import android.util.Log;

/** The crash reporter's log, from the level its config lets through. */
public final class LogUtil {
    /**
     * Shared by all callers: raising level to Log.INFO drops debug output, and raising it to
     * Log.ERROR keeps only errors.
     */
    public static final Config config = new Config();

    public static void log(String message, Object source) {
        Log.e(source.getClass().getSimpleName(), String.valueOf(message));
    }

    public static void error(String tag, String message, Throwable throwable) {
        if (config.isEnabled(Log.ERROR)) {
            Log.e(tag, String.valueOf(message), throwable);
        }
    }

    public static void info(String tag, String message) {
        if (config.isEnabled(Log.INFO)) {
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void debug(String tag, String message, Object source) {
        if (config.isEnabled(Log.DEBUG)) {
            Log.d(tag, source.getClass().getSimpleName() + ": " + message);
        }
    }

    public static final class Config {
        public int level = Log.DEBUG;

        /**
         * Android's priorities rise with severity, so DEBUG (3) passes a level of DEBUG but not a
         * level of INFO (4).
         */
        public boolean isEnabled(int priority) {
            return priority >= level;
        }
    }
}
