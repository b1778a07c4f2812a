package unnamed;

import android.content.Context;

public final class AppInfoProvider {
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
