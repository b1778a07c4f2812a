package unnamed;

import com.alibaba.fastjson.JSON;
import com.obraren.location.bean.LocationModel;

/** The location the user chose, kept in the preferences as JSON. */
public final class CityCache {
    public static final CityCache INSTANCE = new CityCache();
    public static final String KEY_LOCATION = "location";

    /** The chosen location's code; empty before one is chosen. */
    public String getCityCode() {
        LocationModel location = getLocation();
        return location == null || location.getAdCode() == null ? "" : location.getAdCode();
    }

    /** The chosen location; null before one is chosen. */
    public LocationModel getLocation() {
        return JSON.parseObject(PreferenceStore.getString(KEY_LOCATION, ""), LocationModel.class);
    }

    public void saveLocation(LocationModel location) {
        PreferenceStore.putString(KEY_LOCATION, JSON.toJSONString(location));
    }
}
