package unnamed;

/** Counts the voice broadcasts started in a listening session on the voice pages and reports the count. */
public final class SessionTracker {
    public static int count;

    /** One more broadcast in this session. */
    public static void record() {
        count++;
    }

    /** The session begins again. */
    public static void reset() {
        count = 0;
    }

    public static void flush() {
        AnalyticsReporter.report("voice session broadcasts " + count);
    }
}
