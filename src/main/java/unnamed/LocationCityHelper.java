package unnamed;

/** The city the weather page shows: the one chosen in the city search. */
public final class LocationCityHelper {
    public static String getCityCode() {
        return CityCache.INSTANCE.getCityCode();
    }
}
