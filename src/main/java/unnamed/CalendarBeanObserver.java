/*
 * Observes the view model's bean for the selected day and copies six of its text fields into the
 * fragment's views: the lunar date, the lunar year, month and day, and the yi and ji lines. Each
 * change rewrites all six, so no view keeps text from an earlier day.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.calendar.CalendarFragmentOftenWeather;
import com.obraren.calendar.viewmodel.CalendarViewModel;

/** Puts the selected day's lunar date, ganzhi and yi/ji on the calendar tab. */
public final class CalendarBeanObserver implements Observer<CalendarViewModel.CalendarBean> {
    public final CalendarFragmentOftenWeather fragment;

    public CalendarBeanObserver(CalendarFragmentOftenWeather fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(CalendarViewModel.CalendarBean bean) {
        fragment.tvLunarDate.setText(bean.lunarDate);
        fragment.textNongliYear.setText(bean.year);
        fragment.textNongliMonth.setText(bean.month);
        fragment.textNongliDay.setText(bean.day);
        fragment.tvYi.setText(bean.yi);
        fragment.tvJi.setText(bean.ji);
    }
}
