package unnamed;

/** Reports the startup steps as statistics events. */
public final class StatsReporter {
    public static void report(String event, String value) {
        AnalyticsReporter.report(event + ": " + value);
    }

    public static void reportFlag(String event, boolean value) {
        report(event, String.valueOf(value));
    }
}
