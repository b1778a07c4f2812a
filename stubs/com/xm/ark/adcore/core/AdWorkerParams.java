// Stand-in for the ad SDK's ad display settings (not served here): where a banner goes, the app's
// factory for its render style, and the scene the ad shows in.
package com.xm.ark.adcore.core;

import android.view.ViewGroup;

public class AdWorkerParams {
    public ViewGroup bannerContainer;
    public Object cusStyleRenderFactory;
    private String adScene;

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public void setCusStyleRenderFactory(Object cusStyleRenderFactory) {
        this.cusStyleRenderFactory = cusStyleRenderFactory;
    }

    public String getAdScene() {
        return adScene;
    }

    public void setAdScene(String adScene) {
        this.adScene = adScene;
    }
}
