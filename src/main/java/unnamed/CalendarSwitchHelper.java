package unnamed;

import android.widget.TextView;

import com.obraren.calendar.LiveCalendarActivity;

/** Joins the full calendar's solar/lunar switch to its calendar: the lunar button turns lunar days on. */
public final class CalendarSwitchHelper {
    public final LiveCalendarActivity activity;

    public CalendarSwitchHelper(LiveCalendarActivity activity) {
        this.activity = activity;
    }

    public void bind(TextView solarButton, TextView lunarButton) {
        lunarButton.setOnClickListener(new LunarToggleClickListener(this, solarButton, lunarButton));
    }
}
