package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.fragment.WeatherFragment;
import com.obraren.weather.holder.MainWeatherRealtimeHolder;

/** A city's page was shown: the holders of the pages out of sight pause their video. */
public final class WeatherEventObserver implements Observer<Object> {
    public final MainWeatherRealtimeHolder holder;

    public WeatherEventObserver(MainWeatherRealtimeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onChanged(Object cityCode) {
        if (WeatherFragment.currentIndex != holder.getCityPosition()) {
            holder.pausePlayer();
        }
    }
}
