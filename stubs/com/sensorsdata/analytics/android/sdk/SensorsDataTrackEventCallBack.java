// Stand-in for the Sensors Analytics SDK (not served here): the callback it asks before it tracks an event.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

public interface SensorsDataTrackEventCallBack {
    /** Whether the event is to be tracked. */
    boolean onTrackEvent(String eventName, JSONObject properties);
}
