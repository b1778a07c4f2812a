// Stand-in for ExoPlayer 2's user-agent helper (not served here; the code names it in unnamed).
package unnamed;

import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;

public final class PlayerDataSourceHelper {
    /** The user agent: the application name and version, and the Android release. */
    public static String create(Context context, String applicationName) {
        return applicationName + "/" + AppUtils.getAppVersionName() + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
