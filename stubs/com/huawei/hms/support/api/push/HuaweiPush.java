// Stand-in for Huawei's push API (not served here): records on the client whether normal messages are taken.
package com.huawei.hms.support.api.push;

import com.huawei.hms.api.HuaweiApiClient;

public class HuaweiPush {
    public static final Object PUSH_API = new Object();

    public static class HuaweiPushApi {
        public static void enableReceiveNormalMsg(HuaweiApiClient client, boolean enable) {
            client.receiveNormalMsg = enable;
        }
    }
}
