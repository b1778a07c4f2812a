package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weathervoice.WeatherVoiceFragment2;

import java.util.ArrayList;

public final class WeatherObserver implements Observer<Object> {

    public static final WeatherObserver instance = new WeatherObserver();

    @Override
    public final void onChanged(Object t) {
        ArrayList list = (ArrayList) t;
        int stateCode = WeatherVoiceFragment2.stateCode;
    }
}
