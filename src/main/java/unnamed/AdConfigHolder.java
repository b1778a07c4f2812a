package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.services.function.FunctionInnerBuy;

/** The ad SDK's settings for this app: its application, user, upgrade state and purchases. */
public final class AdConfigHolder {
    private static final AdConfigHolder INSTANCE = new AdConfigHolder();
    public static Application application;
    public static boolean upgradeRequired;
    public static boolean debug;
    private static final SceneAdParams params = new SceneAdParams();
    public String userId;
    public String upgradeConfig;

    public static AdConfigHolder getInstance() {
        return INSTANCE;
    }

    public static Application getApplication() {
        return application;
    }

    public static void init(Application app, boolean debug) {
        application = app;
        AdConfigHolder.debug = debug;
    }

    public static SceneAdParams getParams() {
        return params;
    }

    /** Ad loads are tracked once the ad SDK is set up. */
    public static boolean shouldEnableTrack() {
        return application != null;
    }

    public static boolean isLogEnabled() {
        return debug;
    }

    public boolean isDebug() {
        return debug;
    }

    /** The ad SDK reads the phone state; the callback hears whether that is granted. */
    public static void requestPermission(Activity activity, PermissionCallback callback) {
        if (PermissionUtils.isGranted(activity, Manifest.permission.READ_PHONE_STATE)) {
            callback.onGranted();
        } else {
            callback.onFailed(1);
        }
    }

    public static void setUpgradeRequired(boolean required) {
        upgradeRequired = required;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void orderWithCommodity(FunctionInnerBuy.OrderConfig config, OrderResultCallback success, OrderFailureCallback failure) {
        FunctionInnerBuy.order(config, success, failure);
    }
}
