/*
 * Observer that casts each changed value to an ArrayList and hands it to the fragment's query
 * adapter.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.fragment.QueryWeatherFragment;

import java.util.ArrayList;

public final class WeatherObserver implements Observer<Object> {

    /**
     * The shared instance has a null fragment, so its onChanged throws NullPointerException for
     * any value.
     */
    public static final WeatherObserver instance = new WeatherObserver();
    public final QueryWeatherFragment fragment;

    public WeatherObserver() {
        this(null);
    }

    public WeatherObserver(QueryWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        // A raw cast: a value that is not an ArrayList throws ClassCastException, while null
        // passes the cast and reaches setData.
        ArrayList list = (ArrayList) t;
        fragment.getQueryAdapter().setData(list);
    }
}
