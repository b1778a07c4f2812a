package unnamed;

import android.view.View;

import com.obraren.calendar.CalendarFragmentOftenWeather;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * The zodiac picker's backdrop takes the taps around the picker, so that they do not reach the tab
 * beneath it; the picker closes by a sign or its close button.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final CalendarFragmentOftenWeather fragment;

    public DialogClickListener(CalendarFragmentOftenWeather fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
