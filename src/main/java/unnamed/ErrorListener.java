/*
 * Passes a Volley request's failure to the requester's deliverError, together with the response
 * handler the request was made with.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obraren.tool.network.response.IResponse;

public final class ErrorListener implements Response.ErrorListener {
    public final EncryptedRequestBuilder requester;
    /**
     * The handler that deliverError reports the failure to.
     */
    public final IResponse<?> response;

    public ErrorListener(EncryptedRequestBuilder requester, IResponse<?> response) {
        this.requester = requester;
        this.response = response;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        requester.deliverError(response, error);
    }
}
