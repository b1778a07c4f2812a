package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/** The radar entry of the realtime holder: counts the tap (the radar page is not part of this app). */
public final class RadarClickListener implements View.OnClickListener {
    public static final RadarClickListener INSTANCE = new RadarClickListener();

    @Override
    public void onClick(View view) {
        EventTracker.track(StringLookup.decode(""), StringLookup.decode(""), StringLookup.decode(""));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
