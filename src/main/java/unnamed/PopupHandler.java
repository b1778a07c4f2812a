package unnamed;

import android.app.Activity;

/** The home page's popup: it records which one showed and when, so the next waits ten minutes. */
public final class PopupHandler {
    public boolean idle = true;
    public String shownKey;

    public void show(Activity activity, String key) {
        shownKey = key;
        AppHolder.INSTANCE.popupTime.putString(String.valueOf(System.currentTimeMillis()));
        AnalyticsReporter.report("home popup " + key);
    }
}
