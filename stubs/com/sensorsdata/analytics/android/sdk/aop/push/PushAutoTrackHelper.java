// Stand-in for the Sensors Analytics SDK (not served here): its hooks around notification PendingIntents.
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class PushAutoTrackHelper {
    public static void hookIntentGetActivity(Context context, int requestCode, Intent intent, int flags) {
        Log.v("SensorsData", "push intent " + intent);
    }

    public static void hookPendingIntentGetActivity(PendingIntent pendingIntent, Context context, int requestCode, Intent intent, int flags) {
        Log.v("SensorsData", "push pending intent " + pendingIntent);
    }
}
