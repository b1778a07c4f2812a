// Stand-in for the ad SDK's settings (not served here): the product id, the push vendors' keys and the
// ad tracking switch; none is set unless the host sets it.
package com.xm.ark.adcore.core;

public class SceneAdParams {
    public String prdId;
    public String oppoAppKey;
    public String oppoAppSecret;
    public String meizuAppId;
    public String meizuAppKey;
    private boolean enableMTrack;

    public String getPrdId() {
        return prdId;
    }

    public String getOppoAppKey() {
        return oppoAppKey;
    }

    public String getOppoAppSecret() {
        return oppoAppSecret;
    }

    public String getMeizuAppId() {
        return meizuAppId;
    }

    public String getMeizuAppKey() {
        return meizuAppKey;
    }

    public boolean isEnableMTrack() {
        return enableMTrack;
    }

    public void setEnableMTrack(boolean enableMTrack) {
        this.enableMTrack = enableMTrack;
    }
}
