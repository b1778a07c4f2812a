// Stand-in for the ad SDK's ad path (not served here): the page entrance and source an ad shows from.
package com.xm.ark.base.common.ad;

public class SceneAdPath {
    public final String activityEntrance;
    public final String activitySource;

    public SceneAdPath(String activityEntrance, String activitySource) {
        this.activityEntrance = activityEntrance;
        this.activitySource = activitySource;
    }

    public String getActivityEntrance() {
        return activityEntrance;
    }

    public String getActivitySource() {
        return activitySource;
    }
}
