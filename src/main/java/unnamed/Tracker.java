/*
 * Sends the event name on its own to AnalyticsReporter as an analytics event.
 */
package unnamed;

import android.content.Context;

public final class Tracker {
    public static void track(Context context, String event) {
        AnalyticsReporter.report(event);
    }
}
