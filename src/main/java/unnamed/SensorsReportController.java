/*
 * Sends a caller's JSON object as a POST request through the request builder inherited from
 * BaseNetController. The data is nested under one key in a new body, and the Volley success and
 * error listeners are passed straight through.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsReportController extends BaseNetController {
    public final String tag = StringLookup.resolve("");

    public SensorsReportController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        // Supplies the value the base controller reads through this override; it comes from
        // StringLookup.
        String funName = StringLookup.resolve("");
        for (int i = 0; i < 10; i++) {
        }
        return funName;
    }

    public void postJson(JSONObject data, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        // The host lookup result is used as the whole request URL.
        String hostXmsensors = getHostXmsensors(StringLookup.resolve(""));
        try {
            JSONObject body = new JSONObject();
            // The caller's object becomes a nested value, so the sent body has one top-level
            // field.
            body.put(StringLookup.resolve(""), data);

            requestBuilder()
                    .Url(hostXmsensors)
                    .Json(body)
                    .Success(listener)
                    .Fail(errorListener)
                    .Method(Request.Method.POST)
                    .build()
                    .request();
        } catch (JSONException e) {
            // If building the body fails, the exception is printed and no request is sent, so
            // neither listener is ever called.
            e.printStackTrace();
        }

        long l4 = 67108864L;
        if (l4 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
