package com.obraren.weather.viewmodel;

import unnamed.PreferenceStore;
import unnamed.StringLookup;

/** The voice broadcast plan. */
public class VoicePlanModel {
    /** The model the voice pages use. */
    public static VoicePlanModel INSTANCE;

    /** A plan is active once an anchor has been chosen under its key. */
    public static boolean isActive(String anchorKey) {
        return !PreferenceStore.getString(anchorKey, "").isEmpty();
    }

    /** The plan texts are hidden strings: they are handed to the code's lookup. */
    public static String resolve(String text) {
        return StringLookup.resolve(text);
    }
}
