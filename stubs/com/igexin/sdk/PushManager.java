// Stand-in for Getui's push SDK (not served here): no push service is reached; it records the context
// it was started with.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    public Context initializedContext;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        initializedContext = context;
    }
}
