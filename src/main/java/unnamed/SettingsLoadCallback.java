package unnamed;

import com.obraren.weather.setting.WeatherNoticeActivity;

/** Shows the loaded notice settings on the screen (none where loading failed) and hides the loading dialog. */
public final class SettingsLoadCallback {
    public final WeatherNoticeActivity activity;

    public SettingsLoadCallback(WeatherNoticeActivity activity) {
        this.activity = activity;
    }

    public void onLoaded(NoticeSettings settings) {
        if (settings != null) {
            WeatherNoticeActivity.applyNoticeSettings(activity, settings);
        }
        activity.hideLoadingDialog();
    }
}
