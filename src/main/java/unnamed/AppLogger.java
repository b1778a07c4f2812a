/*
 * One shared logger that writes each message to Android's debug log under the tag the caller
 * gives.
 */
package unnamed;

import android.util.Log;

/** The app's debug log. */
public final class AppLogger {
    private static final AppLogger INSTANCE = new AppLogger();

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }
}
