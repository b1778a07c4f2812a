package unnamed;

import com.obraren.weather.citymanager.CitySearchActivity;
import com.obraren.weather.citymanager.CitySearchActivity$1;

/** The action bar's back: the screen closes unless an ad took the back press. */
public class BackResultCallback implements CitySearchActivity.ResultCallback {
    private final CitySearchActivity$1 listener;

    public BackResultCallback(CitySearchActivity$1 listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(boolean handled) {
        if (!handled) {
            listener.activity.finish();
        }
    }
}
