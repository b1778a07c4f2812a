/*
 * Click handler for an anchor row in the voice plan list that decides whether the tapped anchor
 * can be selected, bought, or neither. Each click is logged with the row's 1-based position. The
 * anchor id is stored as the activity's chosen anchor when the anchor is free by default, the user
 * is a member, flag B is on, the model reports it unlocked, or a purchase has succeeded. Otherwise
 * the handler starts a purchase or shows a toast, and the analytics click is recorded after any of
 * these outcomes.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.tools.bean.WResourceBean;
import com.obraren.weather.R;
import com.obraren.weather.viewmodel.VoicePlanModel;
import com.obraren.weathervoice.VoicePlanActivity;
import com.obraren.weathervoice.AnchorAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class VoicePlanUnlockClickListener implements View.OnClickListener {
    public final AnchorAdapter adapter;
    public final VoicePlanActivity activity;
    public final BaseViewHolder holder;
    public final WResourceBean.BroadcastResourceResponsesDTO resource;

    public VoicePlanUnlockClickListener(BaseViewHolder holder, WResourceBean.BroadcastResourceResponsesDTO resource, VoicePlanActivity activity, AnchorAdapter adapter) {
        this.holder = holder;
        this.resource = resource;
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // Copies the fields into locals and null-checks each one, so a missing dependency fails
        // here before any tracking or state change.
        BaseViewHolder holder = this.holder;
        WResourceBean.BroadcastResourceResponsesDTO resource = this.resource;
        VoicePlanActivity activity = this.activity;
        AnchorAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(holder, StringLookup.get(""));
        Intrinsics.checkNotNullParameter(resource, StringLookup.get(""));
        Intrinsics.checkNotNullParameter(activity, StringLookup.get(""));
        Intrinsics.checkNotNullParameter(adapter, StringLookup.get(""));
        // getAdapterPosition is zero-based, so a row at position 2 is logged with 3 appended to
        // the prefix string.
        EventTracker.track(StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), Intrinsics.stringPlus(StringLookup.get(""), holder.getAdapterPosition() + 1), StringLookup.get(""), StringLookup.get(""));
        // Any one of these three conditions grants access at once, without consulting the unlock
        // model or the purchase data.
        if (resource.isDefault() || MemberManager.INSTANCE.getMemberBean().isMember() || PreferenceCache.isFlagBEnabled()) {
            PreferenceStore.putString(VoicePlanActivity.getAnchorKey(activity), resource.getAnchorId());
            TextView unlockText = (TextView)holder.getView(R.id.tv_unlock_one);
            unlockText.setText(StringLookup.get(""));
            Logger.log(StringLookup.get(""), resource.getAnchorId());
        } else {
            VoicePlanModel planModel = VoicePlanModel.INSTANCE;
            String anchorId = resource.getAnchorId();
            Intrinsics.checkNotNullExpressionValue(anchorId, StringLookup.get(""));
            boolean unlocked = VoicePlanModel.isAnchorUnlocked(anchorId);
            if (unlocked) {
                PreferenceStore.putString(VoicePlanActivity.getAnchorKey(activity), resource.getAnchorId());
                TextView unlockedText = (TextView)holder.getView(R.id.tv_unlock_one);
                unlockedText.setText(StringLookup.get(""));
                Logger.log(StringLookup.get(""), resource.getAnchorId());
            } else if (resource.getOuterCommodityBean() != null && resource.getOuterCommodityBean().getPurchasePackageDto() != null) {
                // A success count above zero means at least one completed purchase, so the anchor
                // is selected and its video is prepared.
                if (resource.getOuterCommodityBean().getPurchasePackageDto().getSuccessBuyCount() > 0) {
                    PreferenceStore.putString(VoicePlanActivity.getAnchorKey(activity), resource.getAnchorId());
                    TextView purchasedText = (TextView)holder.getView(R.id.tv_unlock_one);
                    purchasedText.setText(StringLookup.get(""));
                    VoicePlanModel model = VoicePlanActivity.getPlanModel(activity);
                    String downloadUrl = resource.getVideoResource().getDownloadUrl();
                    Intrinsics.checkNotNullExpressionValue(downloadUrl, StringLookup.get(""));
                    String cachedPath = model.getCachedVideoPath(downloadUrl);
                    // An empty cached path counts as not cached, and in that case the model is
                    // asked to cache the video from its download URL.
                    boolean notCached = Intrinsics.areEqual(cachedPath, "");
                    if (notCached) {
                        VoicePlanActivity.getPlanModel(activity).cacheVideo(resource.getVideoResource().getDownloadUrl());
                        downloadUrl = resource.getVideoResource().getDownloadUrl();
                        Intrinsics.checkNotNullExpressionValue(downloadUrl, StringLookup.get(""));
                    }

                    Logger.log(StringLookup.get(""), resource.getAnchorId());
                } else {
                    // No purchase has completed yet, so the commodity id is handed to the
                    // adapter's buy call and no anchor is stored.
                    String commodityId = resource.getOuterCommodityBean().getPurchasePackageDto().getCommodityId();
                    Intrinsics.checkNotNullExpressionValue(commodityId, StringLookup.get(""));
                    adapter.buy(1, commodityId);
                }
            } else {
                ToastUtils.showShort(StringLookup.get(""), new Object[0]);
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
