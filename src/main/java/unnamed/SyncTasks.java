/*
 * SYNC_TASK builds a JSON object from a new statistics service's user id, device id and channel
 * code, and reports it under the name identity.
 */
package unnamed;

import com.obraren.tool.router.service.IStatisticsService;

import org.json.JSONException;
import org.json.JSONObject;

/** What follows the day's device report: the statistics identity goes to the statistics host. */
public final class SyncTasks {
    public static final Runnable SYNC_TASK = () -> {
        IStatisticsService statistics = new StatisticsServiceImpl();
        JSONObject identity = new JSONObject();
        try {
            identity.put("user_id", statistics.getUserId());
            identity.put("device_id", statistics.getDeviceId());
            identity.put("channel", statistics.getChannelCode());
        } catch (JSONException e) {
            // A failed put is only printed; the object is still reported, holding the keys that
            // went in before the failure.
            e.printStackTrace();
        }
        AdStatsReporter.getInstance().report("identity", identity);
    };
}
