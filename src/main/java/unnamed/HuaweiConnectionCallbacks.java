package unnamed;

import com.huawei.hms.api.HuaweiApiClient;

/** Hears that Huawei's push service is connected. */
public class HuaweiConnectionCallbacks implements HuaweiApiClient.ConnectionCallbacks {
    @Override
    public void onConnected() {
        Logger.log("push", "huawei push connected");
    }
}
