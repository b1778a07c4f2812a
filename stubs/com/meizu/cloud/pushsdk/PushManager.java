// Stand-in for Meizu's push SDK (not served here): no push service is reached; it records the app id
// registered.
package com.meizu.cloud.pushsdk;

import android.content.Context;

public class PushManager {
    public static String registeredAppId;

    public static void register(Context context, String appId, String appKey) {
        registeredAppId = appId;
    }
}
