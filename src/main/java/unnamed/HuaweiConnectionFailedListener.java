package unnamed;

import com.huawei.hms.api.HuaweiApiClient;

/** Hears that Huawei's push service could not be connected. */
public class HuaweiConnectionFailedListener implements HuaweiApiClient.OnConnectionFailedListener {
    @Override
    public void onConnectionFailed(int errorCode) {
        Logger.warning("huawei push connection failed: " + errorCode);
    }
}
