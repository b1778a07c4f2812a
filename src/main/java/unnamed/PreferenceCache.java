/*
 * Static feature flags and one string setting. Some are kept only in memory and some are backed by
 * PreferenceStore, with getters that load lazily from the store. The in-memory values are plain
 * static fields with no synchronization. Flag C has two independent halves: an in-memory field
 * that setFlagC changes and marks dirty, and a stored boolean under prefKeyC. The getters and
 * setters for each half never touch the other.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

public class PreferenceCache {

    /**
     * Each key is resolved once, at class load, through StringLookup.
     */
    public static final String prefKeyA = StringLookup.lookup("");
    /**
     * Memory-only: this class never persists it, so it is false again after each process start.
     */
    public static boolean debugMode;
    public static String cachedValue;
    /**
     * Cleared after the first store read in getCachedValue, so that read happens at most once per
     * process.
     */
    public static boolean needsLoad = true;
    public static String prefKeyCached = StringLookup.lookup("");
    /**
     * Only a true result is cached: while this is false, every isFlagBEnabled call reads the store
     * again.
     */
    public static boolean cachedFlagB = false;
    public static String prefKeyB = StringLookup.lookup("");
    public static boolean flagC = true;
    public static String prefKeyC = StringLookup.lookup("");

    /**
     * Set by setFlagC; nothing in this class clears it.
     */
    public static boolean dirty;

    public static boolean isDebugMode() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return PreferenceCache.debugMode;
    }

    public static boolean isPrefCEnabled() {
        final boolean enabled = PreferenceStore.getBoolean(prefKeyC, false);

        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return enabled;
    }

    public static void setFlagC(boolean value) {
        PreferenceCache.flagC = value;
        dirty = true;

        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static boolean readPrefA() {
        final boolean enabled;
        // Reads the store on every call and keeps no copy in memory; defaults to false.
        enabled = PreferenceStore.getBoolean(prefKeyA, false);

        for (int i = 0; i < 10; i++) {
        }
        return enabled;
    }

    public static String getCachedValue() {
        // A non-empty value in memory, including one set by setCachedValue, is returned without
        // touching the store.
        if (!TextUtils.isEmpty(cachedValue)) {
            if (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return cachedValue;
        }

        // Example: on the first call with nothing stored, this loads the default and clears
        // needsLoad. A second call then skips this block and returns that same value without
        // retrying the store.
        if (needsLoad) {
            cachedValue = PreferenceStore.getString(prefKeyCached, "");
            needsLoad = false;
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return cachedValue;
    }

    public static void setPrefA(boolean value) {
        PreferenceStore.putBoolean(prefKeyA, value);

        for (int i = 0; i < 10; i++) {
        }
    }

    public static void logEvent(String message) {

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static boolean isFlagBEnabled() {
        final boolean flagB;

        // Once true, the flag stays true in memory even if the stored value changes elsewhere;
        // only setFlagB(false) resets it.
        if (!cachedFlagB) {
            cachedFlagB = PreferenceStore.getBoolean(prefKeyB, false);
        }
        flagB = cachedFlagB;

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return flagB;
    }

    public static boolean isFlagC() {
        final boolean value;

        value = PreferenceCache.flagC;

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public static void setPrefC(boolean value) {
        PreferenceStore.putBoolean(prefKeyC, value);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Memory and store are updated together. After storing false, the next isFlagBEnabled call
     * goes back to the store.
     */
    public static void setFlagB(boolean flagB) {
        cachedFlagB = flagB;
        PreferenceStore.putBoolean(prefKeyB, flagB);

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Writes through to both memory and store; a null or empty value makes the next getCachedValue
     * fall through to the needsLoad check.
     */
    public static void setCachedValue(String value) {
        cachedValue = value;
        PreferenceStore.putString(prefKeyCached, value);

        for (int i = 0; i < 10; i++) {
        }
    }

    public static void setDebugMode(boolean value) {
        PreferenceCache.debugMode = value;

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
