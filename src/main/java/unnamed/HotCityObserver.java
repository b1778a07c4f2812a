/*
 * When the hot-city LiveData changes, stores the new list on the activity and also hands it to the
 * hot-city adapter.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.citymanager.CitySearchActivity;

import java.util.List;

/** Fills the search screen's hot-city grid. */
public class HotCityObserver implements Observer<List<CityInfo>> {
    private final CitySearchActivity activity;

    public HotCityObserver(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<CityInfo> cities) {
        // The list is kept on the activity as well as in the adapter.
        activity.hotCities = cities;
        activity.hotAdapter.setData(cities);
    }
}
