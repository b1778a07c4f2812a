package unnamed;

import com.obraren.location.bean.LocationModel;

/** The city the weather page shows, as the city search stores it: its place name and district. */
public final class CityInfo {
    public static String currentCityName() {
        LocationModel location = CityCache.INSTANCE.getLocation();
        return location == null ? "" : location.getPoiName();
    }

    public static String currentRegionName() {
        LocationModel location = CityCache.INSTANCE.getLocation();
        return location == null || location.getDistrict() == null ? "" : location.getDistrict();
    }
}
