package unnamed;

/** The city the weather page shows, as the city chooser stores it. */
public final class CityInfo {
    public static final String KEY_CITY_NAME = "current_city_name";
    public static final String KEY_REGION_NAME = "current_region_name";

    public static String currentCityName() {
        return PreferenceStore.getString(KEY_CITY_NAME, "");
    }

    public static String currentRegionName() {
        return PreferenceStore.getString(KEY_REGION_NAME, "");
    }
}
