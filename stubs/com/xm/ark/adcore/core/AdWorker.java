// Stand-in for the ad SDK's ad worker (not served here): no ad service is reached, so no ad ever
// loads and show() has nothing to show.
package com.xm.ark.adcore.core;

import android.app.Activity;

public class AdWorker {
    /** Whether an ad has loaded; never, without an ad service. */
    public boolean isReady() {
        return false;
    }

    public void show(Activity activity) {
    }
}
