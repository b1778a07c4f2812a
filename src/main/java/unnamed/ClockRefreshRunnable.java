/*
 * Each run writes the weekday label and the current time into the holder's time text, then posts
 * itself again one second later, so the display refreshes about once a second.
 */
package unnamed;

import com.blankj.utilcode.util.TimeUtils;
import com.obraren.weather.holder.MainWeatherRealtimeHolder;

import java.text.SimpleDateFormat;

/** Keeps the realtime holder's clock going: shows the time each second. */
public final class ClockRefreshRunnable implements Runnable {
    public final MainWeatherRealtimeHolder holder;

    public ClockRefreshRunnable(MainWeatherRealtimeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.binding.timeText.setText(DateHelper.todayLabel() + " " + TimeUtils.getNowString(new SimpleDateFormat(StringLookup.decode(""))));
        // The delay is counted from the end of each run, so the ticks drift later by however long
        // each run takes.
        TaskScheduler.postDelayed(this, 1000L);
    }
}
