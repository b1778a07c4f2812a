package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/** The typhoon entry of the realtime holder: counts the tap (the typhoon page is not part of this app). */
public final class TyphoonClickListener implements View.OnClickListener {
    public static final TyphoonClickListener INSTANCE = new TyphoonClickListener();

    @Override
    public void onClick(View view) {
        EventTracker.track(StringLookup.decode(""), StringLookup.decode(""), StringLookup.decode(""));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
