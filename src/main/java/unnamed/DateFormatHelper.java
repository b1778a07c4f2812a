package unnamed;

import com.blankj.utilcode.util.TimeUtils;

/** Dates of the API, "yyyy-MM-dd HH:mm:ss". */
public final class DateFormatHelper {
    /** The day of a date, "yyyy-MM-dd". */
    public static String formatDay(String date) {
        return TimeUtils.millis2String(TimeUtils.string2Millis(date), "yyyy-MM-dd");
    }
}
