// Stand-in for the ad SDK's interstitial ad renderer (not served here): its countdown view.
package com.xm.ark.adcore.ad.view.style;

import android.widget.TextView;

public interface IInteractionAdRender {
    TextView getCountdownTV();

    void renderCountdownTime(int time);
}
