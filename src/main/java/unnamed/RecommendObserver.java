package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.citymanager.CitySearchActivity;

import java.util.List;

/** Fills the grid of cities the search screen recommends when a keyword matches none. */
public class RecommendObserver implements Observer<List<CityInfo>> {
    private final CitySearchActivity activity;

    public RecommendObserver(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<CityInfo> cities) {
        activity.recommendCities = cities;
        activity.recommendAdapter.setData(cities);
    }
}
