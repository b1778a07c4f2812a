package unnamed;

import android.app.Activity;
import android.util.Log;

/** The app's log. */
public final class Logger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warning(String message) {
        Log.w("Logger", message);
    }

    /** Logs the event on the screen, then runs what follows it. */
    public static void logEvent(String event, Activity activity, Runnable then) {
        Log.d("Logger", event + " on " + activity.getClass().getSimpleName());
        then.run();
    }

    public static void logValue(String key, String value) {
        Log.d("Logger", key + "=" + value);
    }

    public static void logCount(String event, int count) {
        Log.d("Logger", event + " +" + count);
    }
}
