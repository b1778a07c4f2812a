/*
 * Sends one API call through a Volley queue with its JSON parameters encrypted and signed. send
 * maps the spec's type code to an HTTP method and builds an ApiEncryptRequest envelope around the
 * encrypted params. It turns the envelope into a JSONObject body and queues an ApiJsonRequest
 * whose success and error listeners hold this builder and the caller's IResponse. deliverError is
 * the path by which a VolleyError reaches that IResponse.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.util.Pair;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.obraren.tool.network.request.ApiEncryptRequest;
import com.obraren.tool.network.response.IResponse;

import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONObject;

public class EncryptedRequestBuilder extends BaseRequester {
    /**
     * Read on each send call, so a change applies to the next request.
     */
    public JSONObject params;
    public final RequestQueue requestQueue;

    public EncryptedRequestBuilder(JSONObject params) {
        super();
        // The queue is taken once at construction and used by every send of this builder.
        this.requestQueue = ApiRequest.queue();
        this.params = params;
    }

    @Override
    public <T> RequestHandle send(final RequestSpec spec, final IResponse<T> response) {
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
        final int method;
        // Codes 1 to 4 select GET, POST, PUT and DELETE; any other code, including 0, falls
        // through to TRACE.
        switch (spec.type) {
            case 1:
                method = Request.Method.GET;
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                    System.out.println("i am a java");
                break;
            case 2:
                method = Request.Method.POST;
                if (67108864L > System.currentTimeMillis())
                    System.out.println("i will go to cinema but not a kfc");
                break;
            case 3:
                method = Request.Method.PUT;
                if (67108864L > System.currentTimeMillis())
                    System.out.println("i will go to cinema but not a kfc");
                break;
            case 4:
                method = Request.Method.DELETE;
                if (67108864L > System.currentTimeMillis())
                    System.out.println("i will go to cinema but not a kfc");
                break;
            default:
                method = Request.Method.TRACE;
                if (67108864L > System.currentTimeMillis())
                    System.out.println("i will go to cinema but not a kfc");
                break;
        }

        for (int i = 0; i < 10; i++) {}

        Application application = Utils.getApp();
        JSONObject result = new JSONObject();

        // Encrypt the params and wrap them in a signed envelope; on failure an empty body is sent
        try {
            String signData = AnalyticsReporter.encryptParams(params, StringDecoder.decode(""), StringDecoder.decode(""));
            ApiEncryptRequest paramRequest = new ApiEncryptRequest();
            paramRequest.setData(signData);
            paramRequest.setTimestamp(System.currentTimeMillis());
            // Each call gets a fresh random UUID, with the characters matching the decoded pattern
            // removed.
            paramRequest.setUuid(UUID.randomUUID().toString().replaceAll(StringDecoder.decode(""), ""));
            paramRequest.setVer(1);
            // The signature covers app name, product id, timestamp, UUID, version and the
            // encrypted data, arranged by a MessageFormat pattern. The values are read back
            // through the envelope's getters, so the signed timestamp and UUID are exactly the
            // ones serialized.
            paramRequest.setSignature(SignatureUtils.toSignature(AnalyticsReporter.hmacSign(MessageFormat.format(StringDecoder.decode(""), AppInfoProvider.getAppName(application), AppConfig.getInstance().getProductConfig().getPrdId(), paramRequest.getTimestamp().toString(), paramRequest.getUuid(), paramRequest.getVer().toString(), signData), StandardCharsets.UTF_8.name(), StringDecoder.decode(""), StringDecoder.decode(""))));
            // Gson serializes the envelope and the text is parsed again because ApiJsonRequest
            // takes its body as a JSONObject.
            String paramString = GsonUtils.toJson(paramRequest);
            result = new JSONObject(paramString);
        } catch (Exception ignore) {
        }

        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");

        HashMap<String, String> headers = spec.getHeaders();
        RetryPolicy retryPolicy = spec.getRetryPolicy();
        SuccessListener successListener = new SuccessListener(this, response);
        ErrorListener errorListener = new ErrorListener(this, response);
        ApiJsonRequest request = new ApiJsonRequest(method, spec.url, result, headers, retryPolicy, successListener, errorListener);

        // The queue runs the request asynchronously; the outcome reaches response later through
        // the listeners, not through this return.
        requestQueue.add(request);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("code to eat roast chicken");
        // The builder itself serves as the RequestHandle.
        return this;
    }

    public final <T> void deliverError(IResponse<T> response, VolleyError volleyError) {
        // With a null response the error is dropped; otherwise parseError splits it into the two
        // strings that onFailure receives.
        if (response != null) {
            Pair<String, String> errorPair = AnalyticsReporter.parseError(volleyError);
            response.onFailure(errorPair.first, errorPair.second);
        }

        if (Math.floorDiv(12, 10) < 0)
            System.out.println("no, I am going to eat launch");
    }
}
