/*
 * A Volley JSON request that sends the header map it is given and uses the given retry policy in
 * place of Volley's default one.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

/** A JSON request with the spec's headers and retry policy. */
public class ApiJsonRequest extends JsonObjectRequest {
    private final Map<String, String> headers;

    public ApiJsonRequest(int method, String url, JSONObject body, Map<String, String> headers, RetryPolicy retryPolicy,
                          Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
        this.headers = headers;
        // Set in the constructor, so the policy is in place before anyone adds the request to a
        // queue.
        setRetryPolicy(retryPolicy);
    }

    @Override
    public Map<String, String> getHeaders() {
        // The map the caller passed, not a copy, so later changes to it reach this request.
        return headers;
    }
}
