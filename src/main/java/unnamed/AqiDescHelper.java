/*
 * Keeps the last AQI set and sorts it into one of six levels, using four-tier thresholds plus an
 * open top level, to pick text from a string array and a colour from a fixed table.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;
import com.obraren.weather.R;

/** The level of the AQI last shown: its words and its colour. */
public final class AqiDescHelper {
    public static final AqiDescHelper INSTANCE = new AqiDescHelper();
    /**
     * Each level's inclusive upper bound; any value above 300 falls into a sixth level.
     */
    private static final int[] LEVEL_TOPS = {50, 100, 150, 200, 300};
    private static final int[] COLORS = {0xFF4CC45C, 0xFFF2C230, 0xFFF28A30, 0xFFE0453A, 0xFF9C3FB0, 0xFF7E2A3A};
    private int aqi;

    public void setAqi(int aqi) {
        this.aqi = aqi;
    }

    private int level() {
        int level = 0;
        // Counts the tops the AQI exceeds: 120 passes 50 and 100 but not 150, so it is level 2,
        // and zero or negative values stay at level 0.
        while (level < LEVEL_TOPS.length && aqi > LEVEL_TOPS[level]) {
            level++;
        }
        return level;
    }

    public String getAqiDesc() {
        // The aqi_levels array needs at least six entries, or the top level throws.
        return Utils.getApp().getResources().getStringArray(R.array.aqi_levels)[level()];
    }

    public int getAqiColor() {
        return COLORS[level()];
    }
}
