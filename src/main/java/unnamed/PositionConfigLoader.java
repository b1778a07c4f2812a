/*
 * Posts the ad position id as JSON to the position config endpoint and parses the response's data
 * field into a PositionConfigBean. Success goes through a PositionConfigListener and failure
 * through a FallbackErrorListener, both built for the same request. onConfigResult then either
 * fails the callback or delivers the config.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.xm.ark.adcore.ad.data.PositionConfigBean;

import org.json.JSONException;
import org.json.JSONObject;

/** Asks the server for an ad position's config; the listeners fall back on the config kept on the device. */
public class PositionConfigLoader extends AdErrorHandler {
    public PositionConfigLoader(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return "ad/position/config";
    }

    public void load(PositionConfigRequest request) {
        // The callback is set on the request before any listener is built from that request.
        request.callback = new PositionConfigCallback(this, request);
        JSONObject json = new JSONObject();
        try {
            json.put("positionId", request.getPositionId());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        PositionConfigListener listener = new PositionConfigListener(this, request);
        requestBuilder()
                .Url(AnalyticsReporter.buildUrl(getFunName()))
                .Json(json)
                .Success(response -> listener.onResponse(
                        JSON.parseObject(response.optString("data"), PositionConfigBean.class)))
                .Fail(new FallbackErrorListener(this, request))
                .build()
                .request();
    }

    public void onConfigResult(PositionConfigRequest request, PositionConfigCallback callback, PositionConfigBean config) {
        // A null config fails the callback with code -1 instead of being delivered.
        if (config == null) {
            callback.onFail(-1, "no config");
        } else {
            deliverConfig(request, callback, config);
        }
    }
}
