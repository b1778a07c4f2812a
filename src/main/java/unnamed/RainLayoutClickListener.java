package unnamed;

import android.view.View;

import com.obraren.weather.holder.MainWeatherRealtimeHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/** The rain forecast of the realtime holder: counts the tap with the city page's position (the rain page is not part of this app). */
public final class RainLayoutClickListener implements View.OnClickListener {
    public final MainWeatherRealtimeHolder holder;

    public RainLayoutClickListener(MainWeatherRealtimeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        EventTracker.track(StringLookup.decode(""), StringLookup.decode(""), String.valueOf(holder.getCityPosition()));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
