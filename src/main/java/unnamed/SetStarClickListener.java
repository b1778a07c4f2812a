/*
 * A tap makes the fragment's clDialog view visible, showing the zodiac picker in place rather than
 * in a new window. The click is then recorded with Sensors analytics.
 */
package unnamed;

import android.view.View;

import com.obraren.calendar.CalendarFragmentOftenWeather;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/** Opens the calendar tab's zodiac picker. */
public final class SetStarClickListener implements View.OnClickListener {
    public final CalendarFragmentOftenWeather fragment;

    public SetStarClickListener(CalendarFragmentOftenWeather fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.clDialog.setVisibility(View.VISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
