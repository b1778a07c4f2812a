package com.obraren.guide.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.obraren.weather.R;

import unnamed.PreferenceStore;

/** The guide to the broadcast anchors; once shown it is not shown again. */
public class GuideIndexAnchorDialog extends AlertDialog {
    public static final String SHOWN_KEY = "guide_anchor_shown";
    /** The anchor guide last shown. */
    public static GuideIndexAnchorDialog INSTANCE;

    public GuideIndexAnchorDialog(Activity activity) {
        super(activity);
        setMessage(activity.getString(R.string.guide_anchor_tips));
        setButton(BUTTON_POSITIVE, activity.getString(R.string.ok), (dialog, which) -> dialog.dismiss());
    }

    @Override
    public void show() {
        super.show();
        INSTANCE = this;
        PreferenceStore.putBoolean(SHOWN_KEY, true);
    }
}
