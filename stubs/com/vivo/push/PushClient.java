// Stand-in for vivo's push client (not served here): no push service is reached; it records that it was
// set up and that push was turned on.
package com.vivo.push;

import android.content.Context;

import com.vivo.push.util.VivoPushException;

public class PushClient {
    private static PushClient instance;
    public boolean initialized;
    public IPushActionListener turnOnListener;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public void initialize() throws VivoPushException {
        initialized = true;
    }

    public void turnOnPush(IPushActionListener listener) {
        turnOnListener = listener;
    }
}
