package unnamed;

import com.obraren.weather.setting.WeatherNoticeActivity;

/** After the save request: the saved settings show on the screen, and the loading dialog goes either way. */
public final class SettingsSaveTask {
    public final WeatherNoticeActivity activity;
    public final NoticeSettings settings;

    public SettingsSaveTask(WeatherNoticeActivity activity, NoticeSettings settings) {
        this.activity = activity;
        this.settings = settings;
    }

    public void onSaved(boolean saved) {
        if (saved) {
            WeatherNoticeActivity.applyNoticeSettings(activity, settings);
        }
        activity.hideLoadingDialog();
    }
}
