// Stand-in for the Sensors Analytics SDK (not served here): its click auto-tracking hook.
package com.sensorsdata.analytics.android.sdk;

import android.util.Log;
import android.view.View;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
        Log.v("SensorsData", "click " + view);
    }
}
