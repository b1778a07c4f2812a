// Stand-in for the ad SDK's ad worker (not served here): no ad service is reached, so a load answers
// that no ad is available and show() has nothing to show.
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.content.Context;

import com.xm.ark.base.common.ad.SceneAdRequest;

import java.util.HashMap;
import java.util.Map;

import unnamed.ResultNode;
import unnamed.WorkerSlot;

public class AdWorker {
    public static final String NO_AD = "no ad available";
    public final SceneAdRequest request;
    public IAdListener adListener;
    public final Map<String, WorkerSlot> workerSlots = new HashMap<>();

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params, IAdListener listener) {
        this.request = request;
        this.adListener = listener;
    }

    public void setAdListener(IAdListener listener) {
        this.adListener = listener;
    }

    public void load() {
        if (adListener != null) {
            adListener.onAdFailed(NO_AD);
        }
    }

    public void show(Activity activity) {
    }

    /** The slot kept for an ad id, made on first ask. */
    public WorkerSlot getWorkerSlot(String adId) {
        WorkerSlot slot = workerSlots.get(adId);
        if (slot == null) {
            slot = new WorkerSlot();
            workerSlots.put(adId, slot);
        }
        return slot;
    }

    /** The chain of ad source results of the last load: none, as no ad source is reached. */
    public ResultNode getResultNode() {
        return null;
    }
}
