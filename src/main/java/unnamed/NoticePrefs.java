package unnamed;

/** The preferences file of the weather notice settings, and its lock-screen notice switch. */
public final class NoticePrefs {
    public static final String PREFS_NAME = "weather_notice";
    public static final String KEY_LOCK_SCREEN = "lock_screen";
}
