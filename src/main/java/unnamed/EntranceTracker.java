package unnamed;

import android.content.Context;

/** Reports which entrance and source a page was opened from, for the statistics of its ads. */
public final class EntranceTracker {
    private static EntranceTracker instance;

    public static synchronized EntranceTracker get(Context context) {
        if (instance == null) {
            instance = new EntranceTracker();
        }
        return instance;
    }

    public void trackEntrance(String entrance, String source) {
        AnalyticsReporter.report("entrance " + entrance + "|" + source);
    }
}
