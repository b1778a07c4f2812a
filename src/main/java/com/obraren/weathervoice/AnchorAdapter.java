/*
 * Fills each anchor row with its video description, or with its id when it has no video resource.
 * The row's button reads chosen or use, depending on whether the anchor id matches the one saved
 * under the activity's anchor key. Button taps go to VoicePlanUnlockClickListener, which also
 * receives this adapter. buy places an order and, in its callback, reloads the broadcast data
 * through the activity's plan model.
 */
package com.obraren.weathervoice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obraren.tools.bean.WResourceBean;
import com.obraren.weather.R;

import unnamed.LocationCityHelper;
import unnamed.MemberManager;
import unnamed.PreferenceStore;
import unnamed.StringLookup;
import unnamed.VoicePlanUnlockClickListener;
import unnamed.VoidResult;

/** The anchor list: each anchor's description and its use/unlock button. */
public final class AnchorAdapter extends BaseQuickAdapter<WResourceBean.BroadcastResourceResponsesDTO, BaseViewHolder> {
    public final VoicePlanActivity activity;

    public AnchorAdapter(VoicePlanActivity activity) {
        // A null list starts the adapter empty, to be filled later.
        super(R.layout.voice_anchor_item, null);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, WResourceBean.BroadcastResourceResponsesDTO item) {
        WResourceBean.BroadcastResourceResponsesDTO.VideoResourceBean video = item.getVideoResource();
        holder.setText(R.id.tv_anchor_name, video == null ? item.getAnchorId() : video.getModelDesc());
        // A row counts as chosen only when its id equals the saved id exactly.
        boolean chosen = PreferenceStore.getString(VoicePlanActivity.getAnchorKey(activity), "").equals(item.getAnchorId());
        holder.setText(R.id.tv_unlock_one, chosen ? R.string.voice_anchor_chosen : R.string.voice_anchor_use);
        holder.getView(R.id.tv_unlock_one).setOnClickListener(new VoicePlanUnlockClickListener(holder, item, activity, this));
    }

    /** Orders count of the commodity; once it is paid the anchors load again, to show the one bought. */
    public void buy(int count, String commodityId) {
        MemberManager.INSTANCE.placeOrder(count, commodityId, StringLookup.decode(""), "", paid -> {
            // Reloads both the anchor resources and the located city's broadcast through the
            // activity's plan model.
            VoicePlanActivity.getPlanModel(activity).loadBroadcast(LocationCityHelper.getCityCode());
            return VoidResult.INSTANCE;
        });
    }
}
