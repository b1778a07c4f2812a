package unnamed;

import android.content.Context;

public final class NotchHelper {
    /** OPPO's notch is as tall as the status bar. */
    public static int getOppoNotchSize(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
