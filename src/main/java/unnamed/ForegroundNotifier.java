/*
 * Logs to Logcat when the app returns to the foreground.
 */
package unnamed;

import android.util.Log;

public final class ForegroundNotifier {
    public static void onBackToForeground() {
        Log.i("ForegroundNotifier", "back to foreground");
    }
}
