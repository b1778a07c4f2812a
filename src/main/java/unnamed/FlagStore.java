package unnamed;

/** Flags the app's screens share while it runs. */
public final class FlagStore {
    public static boolean flag;
    public static boolean webFlag;
    public static boolean pendingPopup;
    public static boolean popupAllowed;
    public static boolean popupStarted;
    /** The app's first start, when choosing a city leads on to the weather page. */
    public static boolean firstLaunch;
    /** Set when the city search was left without the location permission. */
    public static boolean needLocationPermission;
}
