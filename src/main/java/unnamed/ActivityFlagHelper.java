package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

/** Lays a page out under a transparent status bar, with dark status icons while the flag is on. */
public final class ActivityFlagHelper {
    public static void setFlag(Activity activity, boolean lightStatusBar) {
        if (activity == null) {
            return;
        }
        BarUtils.transparentStatusBar(activity);
        BarUtils.setStatusBarLightMode(activity, lightStatusBar);
    }
}
