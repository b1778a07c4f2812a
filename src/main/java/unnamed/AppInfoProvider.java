/*
 * Reads two facts for the server and the screens: the device's Android ID from secure settings,
 * and the app's label from the package manager.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

public final class AppInfoProvider {
    /** The id the server knows this device's user by. */
    public static String getUserId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The settings lookup can return null, so callers get an empty string rather than null.
        return id == null ? "" : id;
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
