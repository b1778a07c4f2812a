package com.obraren.calendar.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import org.joda.time.LocalDate;

import java.util.Date;

/** A day's almanac: the lunar calendar's full account of it, then what the day suits and what it avoids. */
public class CalendarDetailViewModel extends AndroidViewModel {
    public CalendarDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public String getDetail(Date date) {
        LocalDate day = LocalDate.fromDateFields(date);
        Lunar lunar = Solar.fromYmd(day.getYear(), day.getMonthOfYear(), day.getDayOfMonth()).getLunar();
        return getApplication().getString(com.obraren.weather.R.string.calendar_detail, lunar.toFullString(),
                TextUtils.join(" ", lunar.getDayYi()), TextUtils.join(" ", lunar.getDayJi()));
    }
}
