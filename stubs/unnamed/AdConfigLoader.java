// Stand-in for the ad SDK's config, switch and ad loader (not served here). No ad service is reached:
// config and switch requests answer failure, and no ad loads.
package unnamed;

import android.content.Context;

import com.obraren.tool.network.response.IResponse;

import java.util.ArrayList;
import java.util.List;

public class AdConfigLoader {
    public static final String NO_AD_SERVICE = "no_ad_service";
    public final List<ConfigCallback> listeners = new ArrayList<>();

    public void addListener(ConfigCallback listener) {
        listeners.add(listener);
    }

    public void reset() {
        listeners.clear();
    }

    public void requestConfig(IResponse<?> response) {
        response.onFailure(NO_AD_SERVICE, "no ad service");
    }

    public void fetchAdSwitch(Context context, IResponse<?> response) {
        response.onFailure(NO_AD_SERVICE, "no ad service");
    }

    public void load(Context context, boolean preload, String deviceId, boolean adShown, FetchCallback callback) {
        callback.onFetched(false);
    }

    public void prefetch(Context context) {
    }
}
