package unnamed;

import android.util.Log;

/** The app's log. */
public final class Logger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warning(String message) {
        Log.w("Logger", message);
    }
}
