package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.obraren.weather.setting.WeatherNoticeActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/** Turns the evening broadcast off, or on at the time shown, and saves the settings. */
public final class PmSwitchListener implements View.OnClickListener {
    public final WeatherNoticeActivity activity;

    public PmSwitchListener(WeatherNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.pmTimeValue = TextUtils.isEmpty(activity.pmTimeValue) ? activity.pmTimeText.getText().toString() : "";
        activity.saveNoticeSettings();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
