/*
 * Hosts a Miui9Calendar drawn by CustomCalendarPainter, a solar/lunar switch bound to tv_solar and
 * tv_lunar, and the zodiac CalendarFragment in fl_star. lunarMode starts false, so the month opens
 * in solar days. The static methods let other classes holding the activity read and set the mode
 * and reach the calendar view.
 */
package com.obraren.calendar;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.necer.calendar.Miui9Calendar;
import com.obraren.calendar.view.CustomCalendarPainter;
import com.obraren.weather.R;

import unnamed.CalendarSwitchHelper;

/**
 * The full calendar: the month in solar days until its switch turns lunar days on, and below it the
 * zodiac sign picker.
 */
public class LiveCalendarActivity extends AppCompatActivity {
    private View rootView;
    private Miui9Calendar calendarView;
    private boolean lunarMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = getLayoutInflater().inflate(R.layout.live_calendar_activity, null);
        setContentView(rootView);
        calendarView = findViewById(R.id.calendarLayout);
        calendarView.setCalendarPainter(new CustomCalendarPainter(this));
        // The mode is applied to the view once, at creation. setLunarMode afterwards changes only
        // the field, so the view itself is changed through getCalendarView.
        calendarView.setLunarCalendar(lunarMode);
        new CalendarSwitchHelper(this).bind(findViewById(R.id.tv_solar), findViewById(R.id.tv_lunar));
        // This runs only on a first creation. After a recreate the fragment manager restores the
        // fragment, and replacing it would swap it for a fresh one at position 0.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_star, new CalendarFragment()).commit();
        }
    }

    /**
     * Returns true while solar days show, that is, while switching to lunar would change the mode.
     */
    public static boolean canSwitchToLunar(LiveCalendarActivity activity) {
        return !activity.lunarMode;
    }

    public static void setLunarMode(LiveCalendarActivity activity, boolean lunarMode) {
        activity.lunarMode = lunarMode;
    }

    public static Miui9Calendar getCalendarView(LiveCalendarActivity activity) {
        return activity.calendarView;
    }
}
