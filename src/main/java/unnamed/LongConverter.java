package unnamed;

public final class LongConverter {
    /** The preferences file of the weather notice settings, and its lock-screen notice switch. */
    public static final String PREFS_NAME = "weather_notice";
    public static final String KEY_LOCK_SCREEN = "lock_screen";

    /** The number the text holds, or null where it holds none. */
    public static Long toLongOrNull(String text) {
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
