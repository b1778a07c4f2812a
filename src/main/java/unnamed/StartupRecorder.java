/*
 * Reports startup info to StatsReporter as an event named startup.
 */
package unnamed;

public final class StartupRecorder {
    public static void record(String startupInfo) {
        StatsReporter.report("startup", startupInfo);
    }
}
