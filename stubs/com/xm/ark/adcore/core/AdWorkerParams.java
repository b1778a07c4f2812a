// Stand-in for the ad SDK's ad display settings (not served here): where a banner goes and the
// app's factory for its render style.
package com.xm.ark.adcore.core;

import android.view.ViewGroup;

public class AdWorkerParams {
    public ViewGroup bannerContainer;
    public Object cusStyleRenderFactory;

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public void setCusStyleRenderFactory(Object cusStyleRenderFactory) {
        this.cusStyleRenderFactory = cusStyleRenderFactory;
    }
}
