/*
 * Listens to the Volley request for the device report. A response is logged with the app's package
 * name, and an error is logged as a warning; neither is retried here.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Hears how the day's device report went. */
public class ReportCallback implements Response.Listener<String>, Response.ErrorListener {
    public final AppContextHolder holder;

    public ReportCallback(AppContextHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResponse(String response) {
        Logger.log("statistics", "device reported for " + holder.appContext.getPackageName());
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Logger.warning("device report failed: " + error);
    }
}
