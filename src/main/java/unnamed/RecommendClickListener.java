package unnamed;

import com.obraren.weather.citymanager.CitySearchActivity;

/** Chooses the tapped recommended city as the location, as a hot city's tap does. */
public class RecommendClickListener extends HotCityClickListener {
    public RecommendClickListener(CitySearchActivity activity) {
        super(activity);
    }
}
