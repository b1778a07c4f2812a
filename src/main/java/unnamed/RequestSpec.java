package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;

import java.util.HashMap;

/** Where and how a request goes: its method type (1 GET, 2 POST, 3 PUT, 4 DELETE) and URL. */
public class RequestSpec {
    public final int type;
    public final String url;

    public RequestSpec(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public HashMap<String, String> getHeaders() {
        return new HashMap<>();
    }

    public RetryPolicy getRetryPolicy() {
        return new DefaultRetryPolicy();
    }
}
