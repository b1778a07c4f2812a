/*
 * On click, hides the fragment's zodiac dialog layout, then reports the click to the Sensors
 * analytics auto-tracker.
 */
package unnamed;

import android.view.View;

import com.obraren.calendar.CalendarFragmentOftenWeather;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/** The zodiac picker's close button. */
public final class CloseClickListener implements View.OnClickListener {
    public final CalendarFragmentOftenWeather fragment;

    public CloseClickListener(CalendarFragmentOftenWeather fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.clDialog.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
