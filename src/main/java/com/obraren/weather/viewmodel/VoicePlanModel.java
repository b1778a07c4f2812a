package com.obraren.weather.viewmodel;

import unnamed.StringLookup;

/** The voice broadcast plan. */
public class VoicePlanModel {
    /** The plan texts are hidden strings: they are handed to the code's lookup. */
    public static String resolve(String text) {
        return StringLookup.resolve(text);
    }
}
