/*
 * Keeps the ad SDK's account fields in one shared instance and offers static helpers: setting up
 * and resetting the ads, a granted flag stored in PreferenceStore per key, making notice requests,
 * and shortcuts for a view's visibility and click listener.
 */
package unnamed;

import android.app.Application;
import android.view.View;

public final class AdManager {
    /**
     * A single loader shared by the whole app; resetAds resets this one instance.
     */
    public static final AdConfigLoader adLoader = new AdConfigLoader();
    /**
     * Set by BaseApplication.onCreate; initAds passes it on, so calling initAds before then hands
     * AdConfigHolder a null application.
     */
    public static Application application;
    private static final AdManager INSTANCE = new AdManager();

    /** The ad SDK's account that the statistics reports carry: none until a sign-in sets it. */
    public String token;
    public String deviceId;
    public String appSecret;
    public String channelCode;
    public String appKey;
    public String sessionInfo;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        // The user id is kept in AdConfigHolder, so AdConfigHolder.setUserId changes what this
        // returns.
        return AdConfigHolder.getInstance().userId;
    }

    public String getSessionInfo() {
        return sessionInfo;
    }

    public static AdConfigHolder getConfigHolder() {
        return AdConfigHolder.getInstance();
    }

    public static void initAds() {
        // Debug is always false here, so AdConfigHolder.isLogEnabled reports false after this
        // call.
        AdConfigHolder.init(application, false);
    }

    public static void resetAds() {
        adLoader.reset();
    }

    /** The permission is asked for until it has been marked granted. */
    public static boolean needsImeiPermission(String key) {
        return !PreferenceStore.getBoolean(key);
    }

    public static void markPermissionGranted(String key) {
        // Must use the same key as needsImeiPermission for that check to stop asking.
        PreferenceStore.putBoolean(key, true);
    }

    public static NoticeRequest newRequest(String url) {
        return new NoticeRequest(url);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike gone, an invisible view still takes its space in the layout.
     */
    public static void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void onClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
