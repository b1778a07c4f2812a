/*
 * Runs a launch sequence for an activity. start stores the activity and, at most once per
 * persisted flag, initializes ads. If no device value is cached, the remaining setup waits for a
 * granted permission; otherwise it runs at once. activateThenStart may show a permission guide
 * before activateDevice gives one result to an ActivateCallback. fetchConfig, checkAdSwitch and
 * checkUpgrade form a chain in which each step moves on whether the previous request failed or
 * succeeded, ending in onSwitchResult. startAdLoading schedules a delayed task and starts ad
 * loading for a presenter.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.quavafen.launch.R;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.deviceActivate.DeviceActivateBean;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tool.router.service.IForceUpgradeService;
import com.obraren.tool.utils.permission.PermissionGuideActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

// 通用presenter，可继承使用
public abstract class BaseActivityPresenter implements LaunchPresenter {
    /**
     * Set only by start. activateThenStart, checkAdSwitch, checkUpgrade and startAdLoading
     * dereference it, so start must run before them or they throw NullPointerException.
     */
    public AppCompatActivity activity;

    public void start(final AppCompatActivity activity) {
        this.activity = activity;
        // A persisted flag guards this, so initAds runs only on a launch where pref C has not yet
        // been set.
        if (!PreferenceCache.isPrefCEnabled()) {
            AdManager.initAds();
            PreferenceCache.setPrefC(true);
        }

        StatsReporter.report(StringLookup.lookup(""), StringLookup.lookup(""));
        String deviceId = PreferenceCache.getCachedValue();
        // An empty or missing cached value sends setup through the permission request, and
        // everything after it happens only in onGranted. Otherwise the else branch does the same
        // steps immediately.
        if (TextUtils.isEmpty(deviceId)) {
            StatsReporter.report(StringLookup.lookup(""),
                    StringLookup.lookup(""));
            // 检测权限
            AdConfigHolder.requestPermission(activity, new PermissionCallback() {
                @Override
                public void onGranted() {
                    // Same steps as the else branch below, with an extra AdConfigHolder.init
                    // first. Keep both branches in step when changing either.
                    AdConfigHolder.init(activity.getApplication(), false);
                    PreferenceCache.setPrefA(true);

                    AdManager.resetAds();

                    StatsReporter.report(StringLookup.lookup(""), StringLookup.lookup(""));

                    AdManager.adLoader.addListener(new ConfigCallback(BaseActivityPresenter.this));
                    if (AppConfig.getInstance().getInitializer() != null) {
                        AppConfig.getInstance().getInitializer().init(activity.getApplicationContext());
                    }

                    AdDisplayHelper.show(activity);

                    // loadAd runs only while flag B is off. The same flag also gates the delayed
                    // task in startAdLoading.
                    if (!PreferenceCache.isFlagBEnabled()) {
                        BaseActivityPresenter.this.loadAd();
                    }
                }

                @Override
                public void onFailed(int flag) {
                    // Only code 2 clears the cached value and pref A. Any other code changes
                    // nothing, and in every failure case none of the later setup in start runs.
                    if (flag == 2) {
                        PreferenceCache.setCachedValue("");
                        PreferenceCache.setPrefA(false);
                        LogHelper.log("");
                    }
                }
            });
        } else {
            AdManager.resetAds();
            PreferenceCache.setPrefA(true);

            StatsReporter.report(StringLookup.lookup(""), StringLookup.lookup(""));

            AdManager.adLoader.addListener(new ConfigCallback(this));
            if (AppConfig.getInstance().getInitializer() != null) {
                AppConfig.getInstance().getInitializer().init(activity.getApplicationContext());
            }

            AdDisplayHelper.show(activity);

            if (!PreferenceCache.isFlagBEnabled()) {
                loadAd();
            }

        }

    }

    public void activateThenStart() {
        // The permission path is taken only when this check is true and the SDK is at most P (28).
        // For example, SDK 29 always activates directly.
        boolean needGetImeiPermission = AdManager.needsImeiPermission(StringLookup.lookup(""));
        // 只有在 <=android 9(包含) 时才申请权限
        if (!needGetImeiPermission || Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            StatsReporter.reportFlag(StringLookup.lookup(""), false);
            // 去激活
            activateDevice();
        } else {
            // 检查权限
            StatsReporter.reportFlag(StringLookup.lookup(""), false);
            String tips = activity.getResources().getString(R.string.imei_permission_tips);
            // 开启引导授权
            PermissionGuideActivity.ResultListener listener = new PermissionGuideActivity.ResultListener() {
                @Override
                public void onResult(boolean allGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
                    // Activation goes ahead whether or not the permission was granted. allGranted
                    // only reaches the stats report, and markPermissionGranted is called in both
                    // cases.
                    StatsReporter.reportFlag(StringLookup.lookup(""), allGranted);
                    AdManager.markPermissionGranted(StringLookup.lookup(""));

                    activateDevice();
                }
            };
            String[] permissionArray = {StringLookup.lookup("")};
            ArrayList<String> permissions = new ArrayList<>(Arrays.asList(permissionArray));
            // When the activity is finishing or destroyed, neither branch runs, so the listener
            // and activateDevice are never called on this path.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                boolean granted = true;
                Iterator<String> iterator = permissions.iterator();
                while (iterator.hasNext()) {
                    // Stops at the first permission not granted; the list built above holds a
                    // single entry.
                    if (!PermissionUtils.isGranted(activity, iterator.next())) {
                        granted = false;
                        break;
                    }
                }
                if (granted) {
                    // 权限已全部授予，直接回调
                    listener.onResult(true, permissions, new ArrayList<>());
                } else {
                    Intent intent = new Intent(activity, PermissionGuideActivity.class);
                    intent.putExtra(PermissionGuideActivity.EXTRA_TIPS, tips);
                    intent.putStringArrayListExtra(PermissionGuideActivity.EXTRA_PERMISSIONS, permissions);
                    // The current time is the key under which the listener is stored in the static
                    // LISTENERS map, and the same id goes into the intent. Two requests in the
                    // same millisecond share a key, and put keeps only the later listener.
                    long requestId = System.currentTimeMillis();
                    intent.putExtra(PermissionGuideActivity.EXTRA_REQUEST_ID, requestId);
                    PermissionGuideActivity.LISTENERS.put(requestId, listener);
                    activity.startActivity(intent);
                }
            }
        }
    }

    /**
     * Every branch ends in exactly one onActivateResult call on the callback. It happens right
     * away here, or later through the activator's listener.
     */
    public void activateDevice() {
        // 发送埋点，尝试激活当前设备
        StatsReporter.report(StringLookup.lookup(""), StringLookup.lookup(""));
        ActivateCallback callback = new ActivateCallback(this);
        DeviceActivator activator = DeviceActivator.getInstance();
        // The checks run in this order: stored result, then network, then an in-flight request. So
        // a device that was already activated still gets its stored result while offline.
        if (activator.activated) {
            callback.onActivateResult(activator.activateResult);
        } else if (!Machine.isNetworkOK(AdConfigHolder.getApplication().getApplicationContext())) {
            // 网络不可用
            DeviceActivateBean bean = new DeviceActivateBean();
            bean.code = -1;
            callback.onActivateResult(bean);
        } else if (activator.requesting) {
            DeviceActivateBean bean = new DeviceActivateBean();
            // -1 is sent when the network is down and -2 while the activator is already
            // requesting; neither makes a new request.
            bean.code = -2;
            callback.onActivateResult(bean);
        } else {
            // The callback is stored on the shared activator singleton, replacing any earlier
            // listener, and then the request is started with argument 1.
            activator.listener = callback;
            activator.requestActivate(1);
        }
    }


    /**
     * 获取配置
     */
    public void fetchConfig() {
        // Both outcomes continue to checkAdSwitch, so a failed config request does not stop the
        // chain.
        AdManager.adLoader.requestConfig(new IResponse() {

            @Override
            public void onFailure(String interfaceId, String errorMessage) {
                // 请求config接口获取failed
                StatsReporter.report(StringLookup.lookup(""),
                        StringLookup.lookup(""));
                checkAdSwitch();
            }

            @Override
            public void onSuccess(Object result) {
                // A result that is not a JSONObject throws ClassCastException here. A null result
                // skips the debug update, and the report still runs.
                JSONObject config = (JSONObject) result;
                if (config != null && config.containsKey(StringLookup.lookup(""))) {
                    Boolean debug = config.getBoolean(StringLookup.lookup(""));
                    PreferenceCache.setDebugMode(debug);
                }
                StatsReporter.report(StringLookup.lookup(""),
                        StringLookup.lookup("") + PreferenceCache.isDebugMode());
                checkAdSwitch();
            }
        });
    }

    /**
     * 拉取升级配置
     */
    public void checkUpgrade() {
        // 检查升级配置
        Tracker.track(activity, StringLookup.lookup(""));
        // 直接请求接口
        AdResponseHandler handler = new AdResponseHandler(activity);
        // The upgrade request is started and not waited for. The branch below decides from the
        // flag C value stored earlier, not from this response.
        AdManager.newRequest(AnalyticsReporter.buildUrl(StringLookup.lookup(""))).execute(handler);

        // When flag C is true, the upgrade is marked required and the force-upgrade service is not
        // touched. When it is false, onSwitchResult(false) runs first, then the service is
        // initialized and its check started.
        if (PreferenceCache.isFlagC()) {
            AdConfigHolder.setUpgradeRequired(true);
            onSwitchResult(PreferenceCache.isFlagC());
        } else {
            onSwitchResult(PreferenceCache.isFlagC());
            // 必要的初始化
            IForceUpgradeService service = AppConfig.getInstance().getForceUpgradeService();
            service.initialize(AdManager.application, AdManager.getConfigHolder().upgradeConfig);
            AppConfig.getInstance().getForceUpgradeService().startCheck();
        }
    }

    /**
     * 查询广告配置信息
     */
    public void checkAdSwitch() {
        AdManager.adLoader.reset();
        StatsReporter.report(StringLookup.lookup(""),
                StringLookup.lookup(""));
        if (AdManager.adLoader != null) {
            // Both outcomes continue to checkUpgrade. Only success stores flag C, so after a
            // failure checkUpgrade uses whatever value was stored before.
            IResponse handler = new IResponse() {

                @Override
                public void onFailure(String interfaceId, String errorMessage) {
                    // 请求开关配置获取failed
                    StatsReporter.report(StringLookup.lookup(""),
                            StringLookup.lookup(""));
                    checkUpgrade();
                }

                @Override
                public void onSuccess(Object obj) {
                    // 请求开关配置获取success
                    Boolean result = (Boolean) obj;
                    StatsReporter.report(StringLookup.lookup(""),
                            StringLookup.lookup("") + result);
                    PreferenceCache.setFlagC(result);
                    checkUpgrade();
                }
            };
            // 验证广告开关
            AdManager.adLoader.fetchAdSwitch(activity.getApplicationContext(), handler);
        }
    }

    /**
     * 广告开关检测结束，可加载广告
     */
    public abstract void onSwitchResult(boolean isOk);

    /**
     * 根据预先的配置情况去请求广告
     */
    public static void startAdLoading(BaseActivityPresenter presenter) {
        // While flag B is off, a DelayedTask for this presenter runs 1000 ms later. The load below
        // starts right away in either case, and flag B is passed to it as adShow.
        if (!PreferenceCache.isFlagBEnabled()) {
            TaskScheduler.postDelayed(new DelayedTask(presenter), 1000L);
        }
        if (AdManager.adLoader != null) {
            Context appContext = presenter.activity.getApplicationContext();
            String cachedValue = PreferenceCache.getCachedValue();
            boolean adShow = PreferenceCache.isFlagBEnabled();
            AdManager.adLoader.load(appContext, false,
                    cachedValue, adShow, new FetchCallback(presenter));
            // prefetch is started right after load, without waiting for FetchCallback.
            AdManager.adLoader.prefetch(presenter.activity.getApplicationContext());
        }
    }


}
