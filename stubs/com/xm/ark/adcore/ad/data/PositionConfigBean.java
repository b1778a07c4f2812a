// Stand-in for the ad SDK's ad position config (not served here): the position, its strategy and the
// configs of its ad sources, as the server or the local cache hands them over.
package com.xm.ark.adcore.ad.data;

import java.util.List;

public class PositionConfigBean {
    public String adPosName;
    public int adPositionType;
    public String adPositionTypeName;
    public String vAdPosId;
    public String vadPosName;
    public int stgId;
    public String stgName;
    public String crowdId;
    public List<PositionConfigItem> adConfig;
    public boolean usePreStg;
    public boolean localCacheConfig;
    public String useLocalStgReason;

    public String getAdPosName() {
        return adPosName;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public String getAdPositionTypeName() {
        return adPositionTypeName;
    }

    public String getVAdPosId() {
        return vAdPosId;
    }

    public String getVadPosName() {
        return vadPosName;
    }

    public int getStgId() {
        return stgId;
    }

    public String getStgName() {
        return stgName;
    }

    public String getCrowdId() {
        return crowdId;
    }

    public List<PositionConfigItem> getAdConfig() {
        return adConfig;
    }

    public boolean isUsePreStg() {
        return usePreStg;
    }

    public boolean isLocalCacheConfig() {
        return localCacheConfig;
    }

    public void setLocalCacheConfig(boolean localCacheConfig) {
        this.localCacheConfig = localCacheConfig;
    }

    public String getUseLocalStgReason() {
        return useLocalStgReason;
    }

    public void setUseLocalStgReason(String useLocalStgReason) {
        this.useLocalStgReason = useLocalStgReason;
    }

    /** One ad source's slot in the position: its priority, scene ad id, extra parameter and mute choice. */
    public static class PositionConfigItem {
        public int priorityS;
        public String sceneAdId;
        public String extraParam;
        public int mutedConfig;

        public int getPriorityS() {
            return priorityS;
        }
    }
}
