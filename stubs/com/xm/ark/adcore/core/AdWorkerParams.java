// Stand-in for the ad SDK's ad display settings (not served here): the scene the ad shows in.
package com.xm.ark.adcore.core;

public class AdWorkerParams {
    private String adScene;

    public String getAdScene() {
        return adScene;
    }

    public void setAdScene(String adScene) {
        this.adScene = adScene;
    }
}
