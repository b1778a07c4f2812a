package unnamed;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.citymanager.CitySearchActivity;

import java.util.List;

/**
 * Takes a located place as the city it lies in: of its district's rows, the first (the city itself, by
 * code order) whose code starts with the place's province prefix; the place itself where none does.
 */
public class DistrictQueryCallback implements CityDatabase.QueryCallback {
    private final CitySearchActivity activity;
    private final CityInfo cityInfo;
    private final String prefixCode;

    public DistrictQueryCallback(CitySearchActivity activity, CityInfo cityInfo, String prefixCode) {
        this.activity = activity;
        this.cityInfo = cityInfo;
        this.prefixCode = prefixCode;
    }

    @Override
    public void onSuccess(List<CityInfo> cityInfos) {
        CityInfo city = cityInfo;
        if (cityInfos != null) {
            for (CityInfo row : cityInfos) {
                if (row.getCityCode().startsWith(prefixCode)) {
                    city = row;
                    break;
                }
            }
        }
        activity.onLocationPicked(city.getCityCode(), city.getProvince(), city.getDistrict_cn(), city.getName__cn());
    }

    @Override
    public void onFailed(String errorMsg) {
        Logger.warning(errorMsg);
    }
}
