/*
 * Passes the tapped hot city's code, province, district and name to the activity's
 * onLocationPicked, the same call DistrictQueryCallback makes for a located place.
 */
package unnamed;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.citymanager.CitySearchActivity;
import com.obraren.weather.citymanager.adapter.CityProvAdapter;

/** Chooses the tapped hot city as the location. */
public class HotCityClickListener implements CityProvAdapter.OnItemClickListener {
    public final CitySearchActivity activity;

    public HotCityClickListener(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(CityInfo city) {
        activity.onLocationPicked(city.getCityCode(), city.getProvince(), city.getDistrict_cn(), city.getName__cn());
    }
}
