// Stand-in for the ad SDK's ad request (not served here): the ad position and where it shows.
package com.xm.ark.base.common.ad;

public class SceneAdRequest {
    public final String adId;
    public final String adPath;

    public SceneAdRequest(String adId) {
        this(adId, null);
    }

    public SceneAdRequest(String adId, String adPath) {
        this.adId = adId;
        this.adPath = adPath;
    }
}
