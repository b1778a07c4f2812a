package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Flags the app's screens share while it runs. */
public final class FlagStore {
    public static boolean flag;
    public static boolean webFlag;
    public static boolean pendingPopup;
    public static boolean popupAllowed;
    public static boolean popupStarted;
    /** The zodiac sign the calendar tab shows when it comes back: the last one picked. */
    public static int DEFAULT_INDEX;
    /** Whether each city's page (by city code) shows the night. */
    public static final Map<String, Boolean> nightMap = new HashMap<>();
    /** The voice broadcast plays by itself once a run. */
    public static boolean hasPlayedVoice;
    /** The app's first start, when choosing a city leads on to the weather page. */
    public static boolean firstLaunch;
    /** Set when the city search was left without the location permission. */
    public static boolean needLocationPermission;
}
