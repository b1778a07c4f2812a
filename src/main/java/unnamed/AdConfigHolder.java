package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import com.xm.ark.base.services.function.FunctionInnerBuy;

/** The ad SDK's settings for this app: its application, user, upgrade state and purchases. */
public final class AdConfigHolder {
    private static final AdConfigHolder INSTANCE = new AdConfigHolder();
    public static Application application;
    public static boolean upgradeRequired;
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
