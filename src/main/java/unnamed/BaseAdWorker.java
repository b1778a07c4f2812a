/*
 * Base of each ad source's worker. Subclasses load, show and report bid results, and the base
 * keeps the position's settings from the config item. Workers form a chain through nextWorker:
 * loadNext passes the load on, and at the end of the chain it reports NO_AD to the listener.
 * Failures go to AdStatsReporter as JSON events. destroy drops the listener, after which loadNext
 * reports to no one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads and shows one ad source's ad for an ad position. A source without an ad hands the load on to
 * the next worker, or tells the listener that none is left; load failures go to the statistics host.
 */
public abstract class BaseAdWorker {
    public final Context context;
    public final AdSource source;
    public final AdWorkerParams params;
    public IAdListener adListener;
    public final String positionId;
    public final String sceneAdId;
    public final String extraParam;
    public final int mutedConfig;
    public BaseAdWorker nextWorker;
    public boolean loadSucceed;
    public int winPrice;
    public String ecpmLevel;
    public Map<String, Object> extraInfo;

    /**
     * positionConfigItem may be null; sceneAdId and extraParam then stay null and mutedConfig is
     * 0. adNetWorkSlotId is stored as positionId.
     */
    public BaseAdWorker(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                        IAdListener adListener, AdWorkerParams params, String adNetWorkSlotId) {
        this.context = context;
        this.source = source;
        this.adListener = adListener;
        this.params = params;
        this.positionId = adNetWorkSlotId;
        this.sceneAdId = positionConfigItem == null ? null : positionConfigItem.sceneAdId;
        this.extraParam = positionConfigItem == null ? null : positionConfigItem.extraParam;
        this.mutedConfig = positionConfigItem == null ? 0 : positionConfigItem.mutedConfig;
    }

    public abstract AdSourceType getAdSourceType();

    public abstract void loadAd();

    public abstract boolean isVideo();

    public abstract boolean isSupportCalculateECPM();

    public abstract void notifyWin();

    public abstract void notifyLoss(String winnerSourceId, int winnerPrice);

    public abstract void doShow(Activity activity);

    public abstract Object getAdvertisersInformation() throws Throwable;

    /**
     * Null when the worker was built with a context that is not an activity, such as the
     * application.
     */
    public Activity getActivity() {
        return context instanceof Activity ? (Activity) context : null;
    }

    public AdSource getSource() {
        return source;
    }

    /** Hands the load on to the next worker; with none left the listener hears that no ad came. */
    public void loadNext() {
        // Each worker calls only its own next worker, so for a chain A, B, C the NO_AD goes out
        // through C's listener, not A's.
        if (nextWorker != null) {
            nextWorker.loadAd();
        } else if (adListener != null) {
            adListener.onAdFailed(AdWorker.NO_AD);
        }
    }

    /**
     * Code and status are both -1, because a load failure here carries only a message.
     */
    public void loadFailStat(String message) {
        stat("ad_load_fail", message, -1, -1);
    }

    public void reportFail(String message, int code, int status) {
        stat("ad_fail", message, code, status);
    }

    /**
     * Only stores the price and level on the worker; nothing is sent from here.
     */
    public void reportEcpm(int ecpm, String level) {
        this.winPrice = ecpm;
        this.ecpmLevel = level;
    }

    public void reportExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * After this, loadNext at the end of a chain stays silent, because the listener is null.
     */
    public void destroy() {
        adListener = null;
    }

    /**
     * A JSONException keeps the fields already put, and the event is still reported with them.
     */
    private void stat(String event, String message, int code, int status) {
        JSONObject json = new JSONObject();
        try {
            json.put("position_id", positionId);
            json.put("scene_ad_id", sceneAdId);
            // org.json's put with a null value removes the key, so a null source, positionId or
            // sceneAdId leaves that field out of the event.
            json.put("source", source == null ? null : source.getSourceType());
            json.put("code", code);
            json.put("status", status);
            json.put("message", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdStatsReporter.getInstance().report(event, json);
    }
}
