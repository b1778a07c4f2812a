/*
 * Observes broadcast updates and copies each update's text into the realtime holder's voice text
 * view, keeping no state besides the holder it writes to.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.tools.bean.WBroadcastTextBean;
import com.obraren.weather.holder.MainWeatherRealtimeHolder;

/** Shows the broadcast's text beside the listen button. */
public final class BroadcastTextObserver implements Observer<WBroadcastTextBean> {
    public final MainWeatherRealtimeHolder holder;

    public BroadcastTextObserver(MainWeatherRealtimeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onChanged(WBroadcastTextBean broadcast) {
        holder.binding.voiceText.setText(broadcast.text);
    }
}
