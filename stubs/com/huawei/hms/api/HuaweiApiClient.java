// Stand-in for Huawei Mobile Services' API client (not served here): no HMS is reached; it records the
// APIs asked for, its callbacks and whether a connection was asked for.
package com.huawei.hms.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class HuaweiApiClient {
    public final List<Object> apis;
    public ConnectionCallbacks connectionCallbacks;
    public OnConnectionFailedListener connectionFailedListener;
    public boolean connectRequested;
    public boolean receiveNormalMsg;

    HuaweiApiClient(List<Object> apis) {
        this.apis = apis;
    }

    public void setConnectionCallbacks(ConnectionCallbacks callbacks) {
        this.connectionCallbacks = callbacks;
    }

    public void setConnectionFailedListener(OnConnectionFailedListener listener) {
        this.connectionFailedListener = listener;
    }

    public void connect() {
        connectRequested = true;
    }

    public interface ConnectionCallbacks {
        void onConnected();
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(int errorCode);
    }

    public static class Builder {
        private final List<Object> apis = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder addApi(Object api) {
            apis.add(api);
            return this;
        }

        public HuaweiApiClient build() {
            return new HuaweiApiClient(apis);
        }
    }
}
