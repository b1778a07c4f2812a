/*
 * Reacts to broadcast resource updates by choosing which broadcast entries to show in a realtime
 * weather holder. At each step it rereads the holder's view-model LiveData instead of using the
 * value passed in. When a stored preference string is empty it picks entries flagged as default;
 * otherwise it picks entries whose anchor id equals that string. Each pick has its picture loaded
 * by Glide into the holder's placeholder view and its video URL passed to the holder's initPlayer.
 * Afterwards the model descriptions of the first three entries are written into three description
 * text views.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.obraren.tools.bean.WResourceBean;
import com.obraren.weather.holder.MainWeatherRealtimeHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BroadcastResourceObserver implements Observer {
    /**
     * Holder that supplies the view model, Glide context, view binding and player; set at
     * construction and used for every emission.
     */
    public final MainWeatherRealtimeHolder holder;

    public BroadcastResourceObserver(MainWeatherRealtimeHolder mainWeatherRealtimeHolder) {
        this.holder = mainWeatherRealtimeHolder;
    }

    @Override
    public final void onChanged(Object resources) {
        MainWeatherRealtimeHolder mainWeatherRealtimeHolder = this.holder;
        // Throws if the observer was built with a null holder, before any LiveData is read.
        Intrinsics.checkNotNullParameter(mainWeatherRealtimeHolder, StringLookup.lookup(""));
        // With no LiveData value the whole update is skipped and no view changes.
        if (mainWeatherRealtimeHolder.viewModel.getBroadcastResourceLiveData().getValue() != null) {
            WResourceBean value = mainWeatherRealtimeHolder.viewModel.getBroadcastResourceLiveData().getValue();
            List<WResourceBean.BroadcastResourceResponsesDTO> responses = value == null ? null : value.getBroadcastResourceResponses();
            Integer num = responses == null ? null : Integer.valueOf(responses.size());
            // A value whose response list is null fails here with NullPointerException rather than
            // being treated as empty.
            Intrinsics.checkNotNull(num);
            int intValue = num.intValue();
            // An empty list skips both selection and description filling, leaving the previous
            // picture, player and texts in place.
            if (intValue > 0) {
                // The preference read defaults to the empty string, so a missing value and an
                // empty stored value both select default-flagged entries.
                if (PreferenceStore.getString(StringLookup.lookup(""), "").equals("")) {
                    WResourceBean value2 = mainWeatherRealtimeHolder.viewModel.getBroadcastResourceLiveData().getValue();
                    List<WResourceBean.BroadcastResourceResponsesDTO> responses2 = value2 == null ? null : value2.getBroadcastResourceResponses();
                    Integer num2 = responses2 == null ? null : Integer.valueOf(responses2.size());
                    Intrinsics.checkNotNull(num2);
                    int count2 = num2.intValue();
                    int i2 = 0;
                    if (count2 > 0) {
                        // The loop does not stop at the first match: each default entry issues its
                        // own Glide load into the same placeholder and its own initPlayer call.
                        // With two defaults, both are processed in list order.
                        do {
                            WResourceBean value3 = mainWeatherRealtimeHolder.viewModel.getBroadcastResourceLiveData().getValue();
                            List<WResourceBean.BroadcastResourceResponsesDTO> broadcastResourceResponses = value3 == null ? null : value3.getBroadcastResourceResponses();
                            Intrinsics.checkNotNull(broadcastResourceResponses);
                            if (broadcastResourceResponses.get(i2).isDefault()) {
                                RequestManager requestManager = Glide.with(mainWeatherRealtimeHolder.context);
                                WResourceBean value4 = mainWeatherRealtimeHolder.viewModel.getBroadcastResourceLiveData().getValue();
                                List<WResourceBean.BroadcastResourceResponsesDTO> pictureResponses = value4 == null ? null : value4.getBroadcastResourceResponses();
                                Intrinsics.checkNotNull(pictureResponses);
                                // A null picture resource throws NullPointerException before any
                                // load starts.
                                requestManager.load(pictureResponses.get(i2).getPictureResource().getDownloadUrl()).into(mainWeatherRealtimeHolder.binding.placeholder);
                                WResourceBean value5 = mainWeatherRealtimeHolder.viewModel.getBroadcastResourceLiveData().getValue();
                                List<WResourceBean.BroadcastResourceResponsesDTO> broadcastResourceResponses2 = value5 == null ? null : value5.getBroadcastResourceResponses();
                                Intrinsics.checkNotNull(broadcastResourceResponses2);
                                String downloadUrl = broadcastResourceResponses2.get(i2).getVideoResource().getDownloadUrl();
                                // A null video URL throws here, so initPlayer is never given null.
                                Intrinsics.checkNotNullExpressionValue(downloadUrl, StringLookup.lookup(""));
                                mainWeatherRealtimeHolder.initPlayer(downloadUrl);
                            }
                            i2++;
                        } while (i2 < count2);
                    }
                } else {
                    // A stored anchor id takes precedence over the default flag: in this branch
                    // default-flagged entries are not picked unless their anchor id matches.
                    WResourceBean value5 = mainWeatherRealtimeHolder.viewModel.getBroadcastResourceLiveData().getValue();
                    List<WResourceBean.BroadcastResourceResponsesDTO> responses5 = value5 == null ? null : value5.getBroadcastResourceResponses();
                    Integer num3 = responses5 == null ? null : Integer.valueOf(responses5.size());
                    Intrinsics.checkNotNull(num3);
                    int intValue2 = num3.intValue();
                    int i3 = 0;
                    if (intValue2 > 0) {
                        do {
                            WResourceBean value6 = mainWeatherRealtimeHolder.viewModel.getBroadcastResourceLiveData().getValue();
                            List<WResourceBean.BroadcastResourceResponsesDTO> broadcastResourceResponses3 = value6 == null ? null : value6.getBroadcastResourceResponses();
                            Intrinsics.checkNotNull(broadcastResourceResponses3);
                            // The preference is read again for every entry. An entry with a null
                            // anchor id throws NullPointerException here, and if no anchor id
                            // matches, nothing is loaded or played.
                            if (broadcastResourceResponses3.get(i3).getAnchorId().equals(PreferenceStore.getString(StringLookup.lookup(""), ""))) {
                                RequestManager requestManager = Glide.with(mainWeatherRealtimeHolder.context);
                                WResourceBean value6b = mainWeatherRealtimeHolder.viewModel.getBroadcastResourceLiveData().getValue();
                                List<WResourceBean.BroadcastResourceResponsesDTO> pictureResponses = value6b == null ? null : value6b.getBroadcastResourceResponses();
                                Intrinsics.checkNotNull(pictureResponses);
                                requestManager.load(pictureResponses.get(i3).getPictureResource().getDownloadUrl()).into(mainWeatherRealtimeHolder.binding.placeholder);
                                WResourceBean value7 = mainWeatherRealtimeHolder.viewModel.getBroadcastResourceLiveData().getValue();
                                List<WResourceBean.BroadcastResourceResponsesDTO> videoResponses = value7 == null ? null : value7.getBroadcastResourceResponses();
                                Intrinsics.checkNotNull(videoResponses);
                                String downloadUrl2 = videoResponses.get(i3).getVideoResource().getDownloadUrl();
                                Intrinsics.checkNotNullExpressionValue(downloadUrl2, StringLookup.lookup(""));
                                mainWeatherRealtimeHolder.initPlayer(downloadUrl2);
                            }
                            i3++;
                        } while (i3 < intValue2);
                    }
                }
                // Runs after either selection branch, whichever entry was picked.
                WResourceBean value8 = mainWeatherRealtimeHolder.viewModel.getBroadcastResourceLiveData().getValue();
                List<WResourceBean.BroadcastResourceResponsesDTO> responses8 = value8 == null ? null : value8.getBroadcastResourceResponses();
                Integer num4 = responses8 == null ? null : Integer.valueOf(responses8.size());
                Intrinsics.checkNotNull(num4);
                int intValue3 = num4.intValue();
                int i4 = 0;
                if (intValue3 > 0) {
                    // Only indices 0, 1 and 2 write to descView1, descView2 and descView3; later
                    // entries are visited without effect. The loop ends at the first entry without
                    // a video resource. For five entries where index 1 has none, only descView1 is
                    // updated and the other two keep their old text.
                    do {
                        int next = i4 + 1;
                        WResourceBean value9 = mainWeatherRealtimeHolder.viewModel.getBroadcastResourceLiveData().getValue();
                        List<WResourceBean.BroadcastResourceResponsesDTO> broadcastResourceResponses4 = value9 == null ? null : value9.getBroadcastResourceResponses();
                        WResourceBean.BroadcastResourceResponsesDTO dto = broadcastResourceResponses4 == null ? null : broadcastResourceResponses4.get(i4);
                        WResourceBean.BroadcastResourceResponsesDTO.VideoResourceBean videoResource = dto == null ? null : dto.getVideoResource();
                        // A null list or a null entry also ends the loop here, since either yields
                        // a null video resource.
                        if (videoResource == null) {
                            break;
                        }
                        if (i4 == 0) {
                            TextView textView = mainWeatherRealtimeHolder.binding.descView1;
                            WResourceBean value10 = mainWeatherRealtimeHolder.viewModel.getBroadcastResourceLiveData().getValue();
                            List<WResourceBean.BroadcastResourceResponsesDTO> broadcastResourceResponses5 = value10 == null ? null : value10.getBroadcastResourceResponses();
                            WResourceBean.BroadcastResourceResponsesDTO dto2 = broadcastResourceResponses5 == null ? null : broadcastResourceResponses5.get(i4);
                            Intrinsics.checkNotNull(dto2);
                            textView.setText(dto2.getVideoResource().getModelDesc());
                        } else if (i4 != 1) {
                            if (i4 == 2) {
                                TextView textView2 = mainWeatherRealtimeHolder.binding.descView3;
                                WResourceBean value11 = mainWeatherRealtimeHolder.viewModel.getBroadcastResourceLiveData().getValue();
                                List<WResourceBean.BroadcastResourceResponsesDTO> broadcastResourceResponses6 = value11 == null ? null : value11.getBroadcastResourceResponses();
                                WResourceBean.BroadcastResourceResponsesDTO dto3 = broadcastResourceResponses6 == null ? null : broadcastResourceResponses6.get(i4);
                                Intrinsics.checkNotNull(dto3);
                                textView2.setText(dto3.getVideoResource().getModelDesc());
                            }
                        } else {
                            TextView textView3 = mainWeatherRealtimeHolder.binding.descView2;
                            WResourceBean value12 = mainWeatherRealtimeHolder.viewModel.getBroadcastResourceLiveData().getValue();
                            List<WResourceBean.BroadcastResourceResponsesDTO> broadcastResourceResponses7 = value12 == null ? null : value12.getBroadcastResourceResponses();
                            WResourceBean.BroadcastResourceResponsesDTO dto4 = broadcastResourceResponses7 == null ? null : broadcastResourceResponses7.get(i4);
                            Intrinsics.checkNotNull(dto4);
                            textView3.setText(dto4.getVideoResource().getModelDesc());
                        }
                        i4 = next;
                    } while (i4 < intValue3);
                }
            }
        }
        if ((long) (0x10000 << 10) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        for (int i5 = 0; i5 < 10; i5++) {
        }
    }
}
