/*
 * Volley's success listener for a JSON request: it hands the parsed JSON answer, along with the
 * caller's IResponse, to the requester's deliverSuccess, which decides what the caller is told.
 */
package unnamed;

import com.android.volley.Response;
import com.obraren.tool.network.response.IResponse;

import org.json.JSONObject;

public final class SuccessListener implements Response.Listener<JSONObject> {
    public final BaseRequester requester;
    public final IResponse<?> response;

    public SuccessListener(BaseRequester requester, IResponse<?> response) {
        this.requester = requester;
        this.response = response;
    }

    @Override
    public void onResponse(JSONObject answer) {
        requester.deliverSuccess(response, answer);
    }
}
