/*
 * Params gather in one JSONObject through chained addParam calls; each execute hands that object
 * and the url to a new EncryptedRequestBuilder.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;

import org.json.JSONException;
import org.json.JSONObject;

/** An API request: collects its params, then posts them through EncryptedRequestBuilder. */
public class NoticeRequest {
    public final String url;
    public final JSONObject params = new JSONObject();

    public NoticeRequest(String url) {
        this.url = url;
    }

    public NoticeRequest addParam(String key, Object value) {
        try {
            params.put(key, JSONObject.wrap(value));
        } catch (JSONException e) {
            // JSONObject.put's checked failure, such as a NaN number, becomes unchecked so that
            // calls can still chain.
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public <T> RequestHandle execute(IResponse<T> response) {
        return new EncryptedRequestBuilder(params).send(new RequestSpec(2, url), response);
    }
}
