package unnamed;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Today as the weather page names it. */
public final class DateHelper {
    public static String todayDate() {
        return TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
    }

    /** The day of the week. */
    public static String todayLabel() {
        return TimeUtils.getNowString(new SimpleDateFormat("EEEE", Locale.getDefault()));
    }
}
