package unnamed;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.citymanager.CitySearchActivity;
import com.obraren.weather.citymanager.adapter.CityProvAdapter;

/** Goes down the province grid: a province shows its cities, a city its districts, and a district is chosen. */
public class ProvinceClickListener implements CityProvAdapter.OnItemClickListener {
    private final CitySearchActivity activity;

    public ProvinceClickListener(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(CityInfo city) {
        int level = CitySearchActivity.getHistory(activity).size();
        if (level == 1) {
            activity.viewModel.loadCities(city.getProvince());
        } else if (level == 2) {
            activity.viewModel.loadDistricts(city.getName__cn());
        } else {
            activity.onLocationPicked(city.getCityCode(), city.getProvince(), city.getDistrict_cn(), city.getName__cn());
        }
    }
}
