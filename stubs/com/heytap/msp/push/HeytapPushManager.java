// Stand-in for OPPO's push SDK (not served here): no push service is reached; it records the
// registration asked of it. The OPPO push service counts as present on OPPO phones.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    public static boolean debug;
    public static String registeredAppKey;
    public static ICallBackResultService callback;

    public static void init(Context context, boolean debugMode) {
        debug = debugMode;
    }

    public static boolean isSupportPush(Context context) {
        return "oppo".equalsIgnoreCase(Build.BRAND);
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService resultService) {
        registeredAppKey = appKey;
        callback = resultService;
    }
}
