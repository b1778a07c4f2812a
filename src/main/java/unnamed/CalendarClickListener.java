/*
 * Click handler that sets position 11 in the calendar fragment, both in its field and through
 * updateSelectedPosition, hides the fragment's popup view, and then hands the click view to the
 * Sensors Data auto-track helper.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragment;

public final class CalendarClickListener implements View.OnClickListener {
    public final CalendarFragment calendarFragment;

    public CalendarClickListener(CalendarFragment calendarFragment) {
        this.calendarFragment = calendarFragment;
    }

    @Override
    public final void onClick(View view) {
        this.calendarFragment.selectedPosition = 11;
        this.calendarFragment.updateSelectedPosition(11);
        this.calendarFragment.popupView.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
