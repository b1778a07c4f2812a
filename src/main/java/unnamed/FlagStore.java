package unnamed;

/** Flags the app's screens share while it runs. */
public final class FlagStore {
    public static boolean flag;
    public static boolean webFlag;
    public static boolean pendingPopup;
    public static boolean popupAllowed;
    public static boolean popupStarted;
}
