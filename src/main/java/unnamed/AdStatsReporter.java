/*
 * Sends the ad SDK's statistics: fillCommon copies a record's shared fields into an event's
 * properties, and report wraps an event name with its properties and posts the JSON to the
 * statistics host.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/** Sends the ad SDK's statistics events to the statistics host. */
public final class AdStatsReporter {
    private static final AdStatsReporter INSTANCE = new AdStatsReporter();

    public static AdStatsReporter getInstance() {
        return INSTANCE;
    }

    /** The fields every ad tracking event carries. */
    public static void fillCommon(AdStatsRecord stats, JSONObject json) throws JSONException {
        json.put("position_id", stats.getPositionId());
        json.put("ad_pos_name", stats.adPosName);
        json.put("ad_position_type", stats.adPositionType);
        json.put("crowd_id", stats.getCrowdId());
        json.put("session_id", stats.getSessionId());
        json.put("scene", stats.scene);
        json.put("ad_scene", stats.getAdScene());
    }

    public void report(String event, JSONObject properties) {
        try {
            JSONObject json = new JSONObject();
            json.put("event", event);
            json.put("properties", properties);
            // A new controller is made for each report, with null callbacks, so the outcome of the
            // post is never heard.
            new SensorsReportController(Utils.getApp()).postJson(json, null, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
