package unnamed;

import com.obraren.weather.R;

/** The icon of a weather type (the API's sky codes, e.g. CLEAR_DAY, LIGHT_RAIN), by day or by night. */
public final class WeatherTypeHelper {
    private static boolean night;

    /** Whether the icons now are those of the night. */
    public static void updateDayNight(String weatherType, boolean isNight) {
        night = isNight;
    }

    public static int getIconRes(String weatherType) {
        String type = weatherType == null ? "" : weatherType;
        if (type.contains("CLEAR")) {
            return night ? R.drawable.weather_clear_night : R.drawable.weather_clear_day;
        } else if (type.contains("RAIN")) {
            return R.drawable.weather_rain;
        } else if (type.contains("SNOW")) {
            return R.drawable.weather_snow;
        } else if (type.contains("FOG") || type.contains("HAZE") || type.contains("DUST")) {
            return R.drawable.weather_fog;
        }
        return R.drawable.weather_cloudy;
    }
}
