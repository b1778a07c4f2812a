/*
 * Turns a chosen day into the calendar tab's texts. Lunar gives the lunar month and day, the
 * ganzhi year with its animal, the ganzhi month and day, and the day's yi and ji lists. Each call
 * to setCalendarBeanLiveData builds a new CalendarBean and hands it to the observers of
 * getCalendarBeanLiveData. Texts are formatted with container's resources, which are the
 * application's until setContainer replaces them.
 */
package com.obraren.calendar.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.obraren.weather.R;

import org.joda.time.LocalDate;

/** The calendar tab's selected day in the lunar calendar: its date, ganzhi year, month and day, yi and ji. */
public class CalendarViewModel extends AndroidViewModel {
    private final MutableLiveData<CalendarBean> calendarBeanLiveData = new MutableLiveData<>();
    /** The screen whose resources word the texts. */
    public Context container;

    public CalendarViewModel(@NonNull Application application) {
        super(application);
        container = application;
    }

    public void setContainer(Context container) {
        this.container = container;
    }

    /**
     * setValue must run on the main thread, and it delivers the bean at once to active observers.
     */
    public void setCalendarBeanLiveData(LocalDate date) {
        Lunar lunar = Solar.fromYmd(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth()).getLunar();
        CalendarBean bean = new CalendarBean();
        bean.lunarDate = container.getString(R.string.lunar_date, lunar.getMonthInChinese(), lunar.getDayInChinese());
        bean.year = container.getString(R.string.lunar_year, lunar.getYearInGanZhi(), lunar.getYearShengXiao());
        bean.month = container.getString(R.string.lunar_month, lunar.getMonthInGanZhi());
        bean.day = container.getString(R.string.lunar_day, lunar.getDayInGanZhi());
        // Yi and ji are joined with single spaces, and an empty list gives an empty string.
        bean.yi = TextUtils.join(" ", lunar.getDayYi());
        bean.ji = TextUtils.join(" ", lunar.getDayJi());
        calendarBeanLiveData.setValue(bean);
    }

    public LiveData<CalendarBean> getCalendarBeanLiveData() {
        return calendarBeanLiveData;
    }

    public static class CalendarBean {
        public String lunarDate;
        public String year;
        public String month;
        public String day;
        public String yi;
        public String ji;
    }
}
