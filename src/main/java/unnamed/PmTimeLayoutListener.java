/*
 * Opens the evening time picker from the notice settings screen, building it once and keeping it
 * on the activity for later taps. The picked time is always written into the time text. It is
 * saved to the settings only while pmTimeValue is non-empty, which is how the activity marks the
 * evening notice as on.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.obraren.weather.setting.WeatherNoticeActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/** Shows the evening time picker; the picked time shows, and is saved right away while the evening notice is on. */
public final class PmTimeLayoutListener implements View.OnClickListener {
    public final WeatherNoticeActivity activity;

    public PmTimeLayoutListener(WeatherNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is built lazily and reused, so the callback below is registered only once.
        if (activity.notifyDialog == null) {
            activity.notifyDialog = new TimePickerDialog(activity, true, time -> {
                StringBuilder stringBuilder = new StringBuilder();
                StringUtil.appendChecked(stringBuilder, time[0], "");
                String timeValue = stringBuilder.append(time[1]).toString();
                activity.pmTimeText.setText(timeValue);
                if (!TextUtils.isEmpty(activity.pmTimeValue)) {
                    activity.pmTimeValue = timeValue;
                    activity.saveNoticeSettings();
                }
            });
        }
        activity.notifyDialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
