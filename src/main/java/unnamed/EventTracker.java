package unnamed;

/** Tracks a user's action on a page as a statistics event: its name and properties. */
public final class EventTracker {
    public static void track(String... values) {
        AnalyticsReporter.report("event " + String.join("|", values));
    }

    public static void trackEvent(String... values) {
        track(values);
    }
}
