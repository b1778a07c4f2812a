package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.LiveCalendarActivity;
import com.obraren.weather.R;

public final class LunarToggleClickListener implements View.OnClickListener {
    public final TextView rightButton;
    public final CalendarSwitchHelper host;
    public final TextView leftButton;

    public LunarToggleClickListener(CalendarSwitchHelper host, TextView leftButton, TextView rightButton) {
        this.host = host;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @Override
    public final void onClick(View v) {
        CalendarSwitchHelper tmp = host;
        TextView l = leftButton;
        TextView r = rightButton;
        if (LiveCalendarActivity.canSwitchToLunar(tmp.activity)) {
            LiveCalendarActivity.setLunarMode(tmp.activity, true);
            LiveCalendarActivity.getBinding(tmp.activity);
            l.setBackgroundResource(R.drawable.corner_100_left_half_stroke_ff3a9bf6);
            LiveCalendarActivity.getBinding(tmp.activity);
            r.setBackgroundResource(R.drawable.corner_100_right_half_solid_ff3a9bf6);
            l.setTextColor(ContextCompat.getColor(tmp.activity.getApplicationContext(), R.color.red_tone_color));
            r.setTextColor(Color.parseColor(StringLookup.get("")));
            LiveCalendarActivity.getCalendarView(tmp.activity).setLunarCalendar(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
