package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.holder.MainWeatherRealtimeHolder;

/** The page moved to another city's position: this holder's voice and video stop. */
public final class PageEventObserver implements Observer<Object> {
    public final MainWeatherRealtimeHolder holder;

    public PageEventObserver(MainWeatherRealtimeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onChanged(Object event) {
        if (event instanceof Integer && (Integer) event != holder.getCityPosition()) {
            holder.viewModel.stopVoice();
            holder.pausePlayer();
        }
    }
}
