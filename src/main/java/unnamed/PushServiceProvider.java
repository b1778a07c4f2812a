/*
 * Push route service that picks a push SDK and registers with it. startPush takes a type from
 * PushTypeHelper and upgrades type 1 to 4 when HeytapPushManager reports support. It then asks the
 * server whether that type may be used. The chosen type is registered only on a true answer;
 * false, a JSON error or a failed request all fall back to type 1. registerPush maps each type to
 * one SDK, with type 1 and unknown types going to initGetui. init must run before any path reaches
 * initGetui.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.push.HuaweiPush;
import com.meizu.cloud.pushsdk.PushManager;
import com.vivo.push.PushClient;
import com.vivo.push.util.VivoPushException;
import com.xm.ark.base.utils.device.AppUtils;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tool.router.service.IPushService;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/push/provider/PushProviderService")
public class PushServiceProvider implements IPushService {
    public Context context;
    /**
     * Set by each startPush call and read only in case 6 of registerPush.
     */
    public boolean pushEnabled = false;

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void startPush(Context context, boolean pushEnabled) {
        Context appContext = context.getApplicationContext();
        this.pushEnabled = pushEnabled;

        int pushType = PushTypeHelper.getPushType();
        HeytapPushManager.init(context, DebugConfig.isDebug());
        //oppo手机没有设置推送的类型
        if (pushType == 1 && HeytapPushManager.isSupportPush(appContext)) {
            pushType = 4;
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        } else {
            for (int i = 0; i < 10; i++) {}
        }

        // A separate copy is needed because pushType is reassigned above, while the anonymous
        // callback can only capture an effectively final value.
        int finalPushType = pushType;
        IResponse<String> response = new IResponse<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // A missing key or a body that is not JSON throws JSONException, which leads
                    // to type 1 below.
                    boolean usePush = jsonObject.getBoolean(StringLookup.lookup(""));
                    if (usePush) {
                        // Success uses the caller's context, while onFailure uses the application
                        // context.
                        registerPush(context, finalPushType);
                    } else {
                        registerPush(context, 1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    registerPush(context, 1);
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                //如果接口请求不到，正常拉起个推，不影响其他
                registerPush(appContext, 1);
                for (int i1 = 0; i1 < 10; i1++) {}
            }
        };
        // Throws NullPointerException if PushController returns no instance, before any request is
        // sent.
        Objects.requireNonNull(PushController.getInstance(appContext));
        String url = AnalyticsReporter.buildUrl(StringLookup.lookup(""));
        NoticeRequest request = AdManager.newRequest(url);
        // Sends the possibly upgraded type. For example, a device the helper reports as 1 but
        // Heytap supports sends 4.
        request.addParam(StringLookup.lookup(""), pushType);
        request.execute(response);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void registerPush(Context context, int pushType) {
        switch (pushType) {
            case 2:
                //华为推送
                if (PushTypeHelper.getPushType() == 2) {
                    // The client is kept in the static HuaweiPushHolder field, and both callbacks
                    // are attached before connect is called.
                    HuaweiPushHolder.apiClient = new HuaweiApiClient.Builder(context).addApi(HuaweiPush.PUSH_API).build();
                    //连接回调
                    HuaweiPushHolder.apiClient.setConnectionCallbacks(new HuaweiConnectionCallbacks());
                    //连接失败回调
                    HuaweiPushHolder.apiClient.setConnectionFailedListener(new HuaweiConnectionFailedListener());
                    HuaweiPushHolder.apiClient.connect();
                    //开启接收普通消息
                    HuaweiPush.HuaweiPushApi.enableReceiveNormalMsg(HuaweiPushHolder.apiClient, true);
                }
                break;
            case 3:
                if (context.getPackageName().equals(AppUtils.getCurProcessName(context))) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                } else if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                break;
            case 4:
                //OPPO推送
                try {
                    // Notification channels exist only from Android O. This channel uses the
                    // package name as both its id and its name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel notificationChannel = new NotificationChannel(context.getPackageName(), context.getPackageName(), NotificationManager.IMPORTANCE_DEFAULT);
                        ((NotificationManager) context.getSystemService(StringLookup.lookup(""))).createNotificationChannel(notificationChannel);
                    }
                    HeytapPushManager.register(context, AppConfig.getInstance().getParams().getOppoAppKey(), AppConfig.getInstance().getParams().getOppoAppSecret(), new OppoPushCallback(this, context));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                //魅族推送
                PushManager.register(context, AppConfig.getInstance().getParams().getMeizuAppId(), AppConfig.getInstance().getParams().getMeizuAppKey());
                break;
            case 6:
                final NotificationManager notificationManager = (NotificationManager)
                        context.getApplicationContext().getSystemService(StringLookup.lookup(""));

                // On Android N or later with notifications enabled, pushEnabled true turns on vivo
                // push and false calls initGetui. With notifications disabled, vivo push is turned
                // on regardless. Below N, initGetui runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (notificationManager.areNotificationsEnabled()) {
                        if (pushEnabled) {
                            turnOnVivoPush(context);
                        } else {
                            initGetui();
                        }
                    } else {
                        turnOnVivoPush(context);
                    }
                } else {
                    initGetui();
                }
                break;
            default:
                //个推初始化
                initGetui();
                break;
        }
    }

    /**
     * Uses the context stored by init rather than a parameter, so init must have been called
     * first.
     */
    public void initGetui() {
        com.igexin.sdk.PushManager.getInstance().initialize(context);
    }

    public void turnOnVivoPush(Context context) {
        // A VivoPushException from initialize is only printed, and turnOnPush is still called
        // afterwards.
        try {
            PushClient.getInstance(context).initialize();
        } catch (VivoPushException e) {
            e.printStackTrace();
        }
        PushClient.getInstance(context).turnOnPush(new VivoPushActionListener(context));
    }
}
