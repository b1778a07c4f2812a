/*
 * On click, starts the calendar activity from the clicked view's context through the fragment, and
 * only then reports the click to Sensors analytics.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.obraren.calendar.CalendarFragmentOftenWeather;
import com.obraren.calendar.LiveCalendarActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/** Opens the full calendar, where the days can be shown in the lunar calendar. */
public final class MoreClickListener implements View.OnClickListener {
    public final CalendarFragmentOftenWeather fragment;

    public MoreClickListener(CalendarFragmentOftenWeather fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Fragment.startActivity needs the fragment to be attached to its activity, otherwise it
        // throws.
        fragment.startActivity(new Intent(view.getContext(), LiveCalendarActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
