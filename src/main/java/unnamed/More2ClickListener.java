/*
 * Builds an intent from the clicked view's context that carries the fragment's date, starts it
 * through the fragment, then reports the click to Sensors analytics.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.obraren.calendar.CalendarDetailActivity;
import com.obraren.calendar.CalendarFragmentOftenWeather;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/** Opens the almanac of the day selected on the calendar tab. */
public final class More2ClickListener implements View.OnClickListener {
    public final CalendarFragmentOftenWeather fragment;

    public More2ClickListener(CalendarFragmentOftenWeather fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), CalendarDetailActivity.class);
        // The date is read at click time, so it is whatever day the fragment holds at that moment.
        intent.putExtra(StringLookup.lookup(""), fragment.date);
        fragment.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
