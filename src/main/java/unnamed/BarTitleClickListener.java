/*
 * Builds the fragment's date picker on the first click and keeps it on the fragment, so later
 * clicks reuse it; each click is also reported to analytics.
 */
package unnamed;

import android.view.View;

import com.obraren.calendar.CalendarFragmentOftenWeather;
import com.obraren.calendar.view.TimePickerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.joda.time.LocalDate;

/** The calendar tab's title opens a date picker; the picked day is selected on the calendar. */
public final class BarTitleClickListener implements View.OnClickListener {
    public final CalendarFragmentOftenWeather fragment;

    public BarTitleClickListener(CalendarFragmentOftenWeather fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The picker is stored on the fragment, so it is created only once.
        if (fragment.timePickerView == null) {
            // The picked Date becomes a Joda LocalDate string in yyyy-MM-dd form before the
            // fragment selects it.
            fragment.timePickerView = new TimePickerView(view.getContext(),
                    date -> fragment.setCalendarDate(LocalDate.fromDateFields(date).toString()));
        }
        // Opens the picker at the fragment's date field.
        fragment.timePickerView.show(fragment.date);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
