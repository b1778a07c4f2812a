/*
 * Reacts to the calendar widget selecting a day. It stores the day on the fragment, refreshes the
 * fragment's formatted date text and its title bar, then passes the day to the view model.
 */
package unnamed;

import com.necer.calendar.Miui9Calendar;
import com.obraren.calendar.CalendarFragmentOftenWeather;

import java.text.SimpleDateFormat;

import org.joda.time.LocalDate;

/** Follows the day selected on the calendar: the tab's date, its title and the lunar details. */
public final class CalendarChangedListener implements Miui9Calendar.OnCalendarChangedListener {
    public final CalendarFragmentOftenWeather fragment;

    public CalendarChangedListener(CalendarFragmentOftenWeather fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCalendarChange(int year, int month, LocalDate localDate) {
        fragment.date = localDate.toDate();
        // formatDate is given the date stored just above, so the assignment must come first.
        fragment.selectedDateText = fragment.formatDate(fragment.date);
        fragment.tvBarTitle.setText(new SimpleDateFormat(StringLookup.lookup("")).format(fragment.date));
        fragment.calendarViewModel.setCalendarBeanLiveData(localDate);
    }
}
