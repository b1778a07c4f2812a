package unnamed;

/** The statistics server's URLs: paths on the app's API host. */
public final class ServerConfig {
    public static String getUrl(String path) {
        return AnalyticsReporter.buildUrl(path);
    }
}
