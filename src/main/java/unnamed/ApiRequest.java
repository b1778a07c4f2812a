package unnamed;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.blankj.utilcode.util.Utils;

/** A GET request to a statistics URL, sent with Volley. */
public final class ApiRequest {
    public final String url;

    private ApiRequest(String url) {
        this.url = url;
    }

    public static ApiRequest of(String url) {
        return new ApiRequest(url);
    }

    public void send(ReportCallback callback) {
        Volley.newRequestQueue(Utils.getApp()).add(new StringRequest(url, callback, callback));
    }
}
