package unnamed;

import com.obraren.weather.citymanager.CitySearchActivity;
import com.obraren.weather.citymanager.CitySearchBackClickListener;

/** The action bar's back: the screen closes unless an ad took the back press. */
public class BackResultCallback implements CitySearchActivity.ResultCallback {
    private final CitySearchBackClickListener listener;

    public BackResultCallback(CitySearchBackClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(boolean handled) {
        if (!handled) {
            listener.activity.finish();
        }
    }
}
