package unnamed;

import com.obraren.location.bean.LocationModel;
import com.obraren.weather.citymanager.CitySearchActivity;

/** A location found while the search screen is open: the screen looks its district up and takes it. */
public class LocationEventListener implements EventDispatcher.Listener {
    private final CitySearchActivity activity;

    public LocationEventListener(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(Object event) {
        if (event instanceof LocationModel && !activity.isFinishing()) {
            String district = ((LocationModel) event).getDistrict();
            CitySearchActivity.setCurrentCity(activity, district);
            CitySearchActivity.queryCityFor(activity, district);
        }
    }
}
