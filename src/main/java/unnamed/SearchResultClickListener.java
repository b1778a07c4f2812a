package unnamed;

import com.obraren.weather.citymanager.CitySearchActivity;

/** Chooses the tapped keyword result as the location, as a hot city's tap does. */
public class SearchResultClickListener extends HotCityClickListener {
    public SearchResultClickListener(CitySearchActivity activity) {
        super(activity);
    }
}
