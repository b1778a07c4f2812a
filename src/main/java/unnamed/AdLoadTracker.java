/*
 * Records ad-loading statistics for one ad position in a shared AdStatsRecord and reports them as
 * JSON events through AdStatsReporter. A load goes through doLoad, which may first start a
 * tracking cycle via prepareTrack and trackEvent, then stamps timing and fill data and reports a
 * load event. applyPositionConfig copies position configuration into the same record. When a
 * worker finishes, handleWorkerResult walks its chain of ResultNode objects to derive a code and,
 * unless the report is held back for strategy 500, clears both flags and reports the final stats.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.utils.SceneUtil;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告埋点
 */
public class AdLoadTracker {

    /**
     * Mutable record shared by every method; reports read its current fields, so setters must run
     * before the report that needs them.
     */
    public final AdStatsRecord stats;
    public final String positionKey;

    public Long startTime;
    /**
     * Set whenever a session id is created and cleared after a final report, so doLoad opens a new
     * session only on the first load after that.
     */
    public final AtomicBoolean sessionStarted;
    /**
     * True from a recorded doLoad until handleWorkerResult sends the final report.
     */
    public final AtomicBoolean loading;

    public static final String defaultKey = StringLookup.decode("");

    public AdLoadTracker(String positionKey) {
        this.positionKey = positionKey;
        this.stats = new AdStatsRecord();
        this.stats.setPositionId(this.positionKey);
        this.sessionStarted = new AtomicBoolean(false);
        this.loading = new AtomicBoolean(false);
    }

    public void doLoad(AdLoader adLoader, AdWorkerParams params) {
        String adScene = params == null ? null : params.getAdScene();
        prepareTrack(1, adScene);

        // Nothing is recorded until a crowd id exists, which applyPositionConfig supplies; an
        // empty but non-null id still passes this check.
        if (stats.getCrowdId() == null) {
            return;
        }
        loading.set(true);

        long uptime = SystemClock.uptimeMillis();
        stats.loadStartUptime = uptime;
        // Kept across loads until trackEvent resets it to null.
        if (stats.firstLoadUptime == null) {
            stats.setFirstLoadUptime(uptime);
        }

        // A null loader counts as unfilled and leaves any earlier eCPM values in the record.
        if (adLoader != null) {
            stats.adFilled = true;
            stats.setEcpm(adLoader.getStatisticsAdBean().getAdEcpm());
            stats.setEcpmReveal(adLoader.getStatisticsAdBean().getAdEcpmReveal());
        } else {
            stats.adFilled = false;
        }
        // The load scene is copied from the ad scene once per tracking cycle; trackEvent clears
        // it.
        if (stats.getLoadScene() == null) {
            stats.loadScene = stats.getAdScene();
        }
        // compareAndSet lets only one caller create the session id when several loads race while
        // no session is open.
        if (sessionStarted.compareAndSet(false, true)) {
            startSession();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            AdStatsReporter.fillCommon(stats, jsonObject);
            // time from the start of tracking to this load
            jsonObject.put(StringLookup.decode(""), stats.loadStartUptime - stats.trackStartUptime);
            jsonObject.put(StringLookup.decode(""), stats.getAdScene());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdStatsReporter.getInstance().report(StringLookup.decode(""), jsonObject);
    }

    public void trackEvent(String adScene) {
        if (!AdConfigHolder.getParams().isEnableMTrack()) {
            return;
        }
        // Begins a tracking cycle by resetting per-cycle fields: load index -1, no load scene, no
        // first load time, and a fresh session id.
        stats.markTrackStart(SystemClock.uptimeMillis());
        // An empty scene keeps the previous one.
        if (!TextUtils.isEmpty(adScene)) {
            stats.adScene = adScene;
        }
        stats.loadIndex = -1;
        stats.loadScene = null;
        stats.setFirstLoadUptime(null);
        // This also sets sessionStarted, so the next doLoad keeps this session id.
        startSession();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringLookup.decode(""), stats.getPositionId());
            jsonObject.put(StringLookup.decode(""), stats.getCrowdId());
            jsonObject.put(StringLookup.decode(""), stats.getSessionId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdStatsReporter.getInstance().report(StringLookup.decode(""), jsonObject);
    }

    /**
     * Turns on the track flag whenever AdConfigHolder allows it; only type 1 with no crowd id also
     * starts a cycle, as on the first load from doLoad.
     */
    public final void prepareTrack(int type, String adScene) {
        SceneAdParams sceneAdParams = AdConfigHolder.getParams();
        if (sceneAdParams != null && AdConfigHolder.shouldEnableTrack()) {
            sceneAdParams.setEnableMTrack(true);
            if (type == 1 && TextUtils.isEmpty(stats.getCrowdId())) {

                trackEvent(adScene);
            }
        }
    }

    public final void startSession() {
        stats.sessionId = SceneUtil.newSessionId();
        sessionStarted.set(true);
    }

    public void applyPositionConfig(PositionConfigBean con, String scene) {
        stats.setPositionId(positionKey);
        stats.setAdPosName(con.getAdPosName());
        stats.setAdPositionType(con.getAdPositionType());
        stats.setAdPositionTypeName(con.getAdPositionTypeName());
        stats.vAdPosId = con.getVAdPosId();
        stats.vAdPosName = con.getVadPosName();
        stats.stgId = con.getStgId();
        stats.stgName = con.getStgName();
        stats.crowdId = con.getCrowdId();
        stats.setScene(scene);
        // Priority comes from the last config item, e.g. index 2 of three items; a null or empty
        // list leaves 0.
        int priority = 0;
        PositionConfigBean.PositionConfigItem item = con.getAdConfig() != null
                && con.getAdConfig().size() > 0 ? con.getAdConfig().get(con.getAdConfig().size() - 1) : null;
        if (item != null) {
            priority = item.getPriorityS();
        }
        stats.priority = priority;
    }

    public final void handleWorkerResult(AdWorker adWorker) {
        boolean success = true;
        // For strategy 500 with an ad id, the first call for a worker slot only marks it and skips
        // the final report; the next call sees the mark and reports.
        if (this.stats.getStgId() == 500) {
            String adId = stats.getAdId();
            if (!TextUtils.isEmpty(adId)) {
                WorkerSlot tagSlot = adWorker.getWorkerSlot(adId);
                if (!tagSlot.isMarked()) {
                    tagSlot.setMarked(true);
                    success = false;
                }
            }
        }
        ResultNode node = adWorker.getResultNode();
        // Stays -1 with no node; becomes -2 when unwrapping yields null.
        int resultCode = -1;
        if (node == null) {
            // no result node: the code stays -1
        } else {
            ResultNode current = unwrapNode(node);
            if (current != null) {
                // Stops without a code at a shown node, skips skipped nodes, and takes the code of
                // the first non-pending one; e.g. skipped, pending, then a settled node with code
                // 7 gives 7, and an all-pending chain leaves -1.
                do {
                    if (current.shown) {
                        break;
                    }
                    if (current.skipped) {
                        current = current.next;
                    } else {
                        if (!current.isPending()) {
                            resultCode = current.code;
                            break;
                        }
                        current = current.next;
                    }
                } while (current != null);
            } else {
                resultCode = -2;
            }
        }
        // Stored even when the report is held back.
        stats.workerResultCode = resultCode;
        if (success) {
            loading.set(false);
            sessionStarted.set(false);
            // The final report gets the head node and derives its own code through
            // resolveResultCode.
            reportStats(adWorker.getResultNode());
        }
    }

    /**
     * Returns the stored start time if set, else the current uptime.
     */
    public long getStartTimeMillis(String from) {
        long toReturn;
        if (startTime != null) {
            toReturn = startTime;
        } else {
            toReturn = SystemClock.uptimeMillis();
        }
        return toReturn;
    }

    public void reportResult(ResultNode node) {
        reportStats(node);
    }

    public String getCrowdId() {
        return stats.getCrowdId();
    }

    public final void startLoad(AdLoader adLoader, AdWorkerParams params) {
        doLoad(adLoader, params);
    }

    /**
     * Only a WrapperNode with code 0 is unwrapped, and the result may be null.
     */
    public final ResultNode unwrapNode(ResultNode node) {
        if (node.code == 0 && node instanceof WrapperNode) {
            return ((WrapperNode) node).wrapped;
        }
        return node;
    }

    /**
     * Returns -1 for null or CancelledNode, -2 for an empty wrapper, else walks the chain; e.g. a
     * plain node followed by one with a result and code 5 gives 5.
     */
    public int resolveResultCode(ResultNode node) {
        if (node == null) {
            return -1;
        }
        node = unwrapNode(node);
        if (node == null) {
            return -2;
        }
        if (node instanceof CancelledNode) {
            return -1;
        }
        do {
            if (node.hasResult) {
                return node.code;
            }
            // A failed node ends the walk only when it is the last one.
            if (node.next == null && node.failed) {
                return -1;
            }
            if (node.shown) {
                return node.code;
            }
            node = node.next;
        } while (node != null);
        return -1;
    }

    public final void reportStats(ResultNode node) {
        stats.resultCode = resolveResultCode(node);
        JSONObject jsonObject = new JSONObject();
        try {
            AdStatsReporter.fillCommon(stats, jsonObject);
            jsonObject.put(StringLookup.decode(""), stats.fromCache);
            jsonObject.put(StringLookup.decode(""), stats.getStgId());
            jsonObject.put(StringLookup.decode(""), stats.getStgName());
            jsonObject.put(StringLookup.decode(""), stats.getVAdPosId());
            long showDuration = stats.showDuration;
            // Show duration is sent only when positive.
            if (showDuration > 0) {
                jsonObject.put(StringLookup.decode(""), showDuration);
            }
            jsonObject.put(StringLookup.decode(""), stats.getRequestCount());
            jsonObject.put(StringLookup.decode(""), stats.priority);
            int bidIndex = stats.getBidIndex();
            // A negative bid index is replaced by a looked-up string value.
            jsonObject.put(StringLookup.decode(""), bidIndex >= 0
                    ? bidIndex : StringLookup.decode(""));
            int code = stats.resultCode;
            // Codes of zero or below, including -2, are all sent as -1.
            jsonObject.put(StringLookup.decode(""), code <= 0 ? -1 : code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdStatsReporter.getInstance().report(StringLookup.decode(""), jsonObject);
    }
}
