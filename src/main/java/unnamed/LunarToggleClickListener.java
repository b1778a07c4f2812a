/*
 * Click handler for a two-button calendar toggle that moves the host activity into lunar mode.
 * When the activity allows the switch, it sets lunar mode, swaps both buttons' backgrounds and
 * text colors, and tells the activity's calendar view to show lunar dates. When the switch is not
 * allowed, nothing on screen changes.
 */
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
        // The check and every later call go through the host's activity field, so that field must
        // be set before a click arrives.
        if (LiveCalendarActivity.canSwitchToLunar(host.activity)) {
            LiveCalendarActivity.setLunarMode(host.activity, true);
            leftButton.setBackgroundResource(R.drawable.corner_100_left_half_stroke_ff3a9bf6);
            rightButton.setBackgroundResource(R.drawable.corner_100_right_half_solid_ff3a9bf6);
            leftButton.setTextColor(ContextCompat.getColor(host.activity.getApplicationContext(), R.color.red_tone_color));
            rightButton.setTextColor(Color.parseColor(StringLookup.get("")));
            LiveCalendarActivity.getCalendarView(host.activity).setLunarCalendar(true);
        }
        // The analytics click is recorded whether or not the switch happened.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
