/*
 * Runs on its own thread. It copies the crash handler's deviceInfo entries into a JSON object and
 * posts it through SensorsReportController.
 */
package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Sends the crash handler's last report to the statistics host. */
public class ReportWorker extends Thread {
    public final CrashHandler crashHandler;

    public ReportWorker(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }

    @Override
    public void run() {
        JSONObject report = new JSONObject();
        try {
            // Keys are turned into strings; if a put fails, only its trace is printed, and the
            // object built so far is still sent.
            for (Map.Entry<Object, Object> entry : crashHandler.deviceInfo.entrySet()) {
                report.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new SensorsReportController(crashHandler.context).postJson(report, null, null);
    }
}
