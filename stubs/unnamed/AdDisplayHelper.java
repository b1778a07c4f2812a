// Stand-in for the ad SDK's floating ad display (not served here): with no ad service there is no ad
// to put on the screen.
package unnamed;

import android.app.Activity;

public class AdDisplayHelper {
    public static void show(Activity activity) {
    }
}
