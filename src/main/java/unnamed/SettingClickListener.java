/*
 * A tap starts WeatherNoticeActivity with an explicit intent built from the tapped view's context,
 * launched through the fragment. The click is then reported to Sensors analytics.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.obraren.weather.fragment.MoreTabFragment;
import com.obraren.weather.setting.WeatherNoticeActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/** Opens the weather notice settings from the "more" tab. */
public final class SettingClickListener implements View.OnClickListener {
    public final MoreTabFragment fragment;

    public SettingClickListener(MoreTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment must be attached to an activity here, or startActivity throws.
        fragment.startActivity(new Intent(view.getContext(), WeatherNoticeActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
