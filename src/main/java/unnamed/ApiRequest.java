package unnamed;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.blankj.utilcode.util.Utils;

/** A GET request to a statistics URL, sent with Volley on the app's one queue. */
public final class ApiRequest {
    private static RequestQueue queue;
    public final String url;

    private ApiRequest(String url) {
        this.url = url;
    }

    public static ApiRequest of(String url) {
        return new ApiRequest(url);
    }

    public void send(ReportCallback callback) {
        queue().add(new StringRequest(url, callback, callback));
    }

    static synchronized RequestQueue queue() {
        if (queue == null) {
            queue = Volley.newRequestQueue(Utils.getApp());
        }
        return queue;
    }
}
