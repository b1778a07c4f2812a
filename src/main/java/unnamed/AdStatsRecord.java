/*
 * Holds one ad position load's tracking data. AdStatsReporter.fillCommon reads some values through
 * getters and others, such as adPosName, adPositionType and scene, straight from the fields, so
 * both kinds of access have to stay in step.
 */
package unnamed;

/** What an ad position's load tracking reports: the position, its strategy, the session and the load's timing and result. */
public class AdStatsRecord {
    public String positionId;
    public String adPosName;
    public int adPositionType;
    public String adPositionTypeName;
    public String vAdPosId;
    public String vAdPosName;
    public int stgId;
    public String stgName;
    public String crowdId;
    public String sessionId;
    public String adId;
    public String scene;
    public String adScene;
    public String loadScene;
    public int loadIndex;
    public int priority;
    public int requestCount;
    /**
     * Starts at -1 rather than 0, so a record whose bid index was never set can be told from one
     * at index 0.
     */
    public int bidIndex = -1;
    /**
     * The two eCPM values are set separately by their own setters.
     */
    public double ecpm;
    public double ecpmReveal;
    public boolean adFilled;
    public boolean fromCache;
    /**
     * Set through markTrackStart with whatever uptime the caller passes.
     */
    public long trackStartUptime;
    public long loadStartUptime;
    /**
     * Boxed so it stays null until setFirstLoadUptime; reading it into a plain long before then
     * throws.
     */
    public Long firstLoadUptime;
    public long showDuration;
    public int workerResultCode;
    /**
     * Both result codes stay 0 until something sets them.
     */
    public int resultCode;

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setAdPosName(String adPosName) {
        this.adPosName = adPosName;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public void setAdPositionTypeName(String adPositionTypeName) {
        this.adPositionTypeName = adPositionTypeName;
    }

    public String getVAdPosId() {
        return vAdPosId;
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

    public String getSessionId() {
        return sessionId;
    }

    public String getAdId() {
        return adId;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getAdScene() {
        return adScene;
    }

    public String getLoadScene() {
        return loadScene;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public int getBidIndex() {
        return bidIndex;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setEcpmReveal(double ecpmReveal) {
        this.ecpmReveal = ecpmReveal;
    }

    public void setFirstLoadUptime(Long firstLoadUptime) {
        this.firstLoadUptime = firstLoadUptime;
    }

    public void markTrackStart(long uptime) {
        this.trackStartUptime = uptime;
    }
}
