package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.obraren.weather.setting.WeatherNoticeActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/** Turns the morning broadcast off, or on at the time shown, and saves the settings. */
public final class AmSwitchListener implements View.OnClickListener {
    public final WeatherNoticeActivity activity;

    public AmSwitchListener(WeatherNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.amTimeValue = TextUtils.isEmpty(activity.amTimeValue) ? activity.amTimeText.getText().toString() : "";
        activity.saveNoticeSettings();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
