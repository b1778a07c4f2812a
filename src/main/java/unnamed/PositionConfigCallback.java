/*
 * Receives the position config for one request. A config sent by the server is stored on the
 * device under the request's position id. The config, or a failure, is then passed to the
 * request's listener when one is set.
 */
package unnamed;

import com.xm.ark.adcore.ad.data.PositionConfigBean;

/** Hands a position config on to the request's listener, keeping on the device one the server sent. */
public class PositionConfigCallback {
    public final PositionConfigLoader loader;
    public final PositionConfigRequest request;

    public PositionConfigCallback(PositionConfigLoader loader, PositionConfigRequest request) {
        this.loader = loader;
        this.request = request;
    }

    public void onSuccess(PositionConfigBean config) {
        // A config that was already read from the device is not written back.
        if (!config.isLocalCacheConfig()) {
            PositionConfigCache.saveLocalConfig(request.getPositionId(), config);
        }
        if (request.listener != null) {
            request.listener.onSuccess(config);
        }
    }

    public void onFail(int code, String message) {
        if (request.listener != null) {
            request.listener.onFailure(String.valueOf(code), message);
        }
    }
}
