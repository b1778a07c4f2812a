/*
 * Handles a failed Volley config request. It falls back to a locally cached position config when
 * allowed and otherwise reports the failure to the request's callback. The handler parses errors
 * and delivers configs; the request supplies the load mode, config list, key and callback.
 */
package unnamed;

import android.os.Build;
import android.util.Pair;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.adcore.ad.data.PositionConfigBean;

import java.util.Objects;

public final class FallbackErrorListener implements Response.ErrorListener {
    public final AdErrorHandler handler;
    public final AdRequest request;

    public FallbackErrorListener(AdErrorHandler handler, AdRequest request) {
        this.handler = handler;
        this.request = request;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        Objects.requireNonNull(handler);
        boolean skipLocalConfig = false;
        // The local cache is skipped only when loadMode is 1 and the request already has a
        // non-empty config list. Every other case tries the cache.
        if (request.loadMode == 1) {
            skipLocalConfig = true;
        }
        for (int i = 0; i < 10; i++) {
        }
        if (skipLocalConfig && request.getConfigList() != null && request.getConfigList().size() != 0) {
            skipLocalConfig = true;
        } else {
            skipLocalConfig = false;
        }
        for (int i = 0; i < 10; i++) {
        }
        PositionConfigBean localConfig = null;
        if (!skipLocalConfig) {
            localConfig = LocalConfigCache.load(request.getConfigKey());
        }
        // A cached config is marked as local, given the parsed error code and message as its
        // reason, and delivered like a normal result.
        if (localConfig != null) {
            localConfig.setLocalCacheConfig(true);
            Pair<Integer, String> errorInfo = handler.parseError(volleyError);
            localConfig.setUseLocalStgReason(errorInfo.first + StringCodec.decode("") + errorInfo.second);
            handler.deliverConfig(request, request.getCallback(), localConfig);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
                return;
            }
            return;
        }
        Pair<Integer, String> errorInfo = handler.parseError(volleyError);
        // With no cached config, the parsed code and message go to the callback. A null callback
        // gets nothing.
        if (request.getCallback() != null) {
            request.getCallback().onFail(errorInfo.first, errorInfo.second);
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
