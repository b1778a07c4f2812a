package unnamed;

/** The city the phone stands in, as the location module stores it. */
public final class LocationCityHelper {
    public static final String KEY_CITY_CODE = "location_city_code";

    public static String getCityCode() {
        return PreferenceStore.getString(KEY_CITY_CODE, "");
    }
}
