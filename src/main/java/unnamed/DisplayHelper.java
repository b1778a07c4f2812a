/*
 * Converts dp to whole pixels using the given context's screen density.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class DisplayHelper {
    /**
     * The system density, read once when the class loads.
     */
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
