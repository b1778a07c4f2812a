/*
 * Dialog with the home guide text and an OK button that dismisses it. The companion keeps whether
 * the dialog was shown in PreferenceStore under one fixed key.
 */
package com.obraren.guide.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.obraren.weather.R
import unnamed.PreferenceStore

/** The home page's first guide: where the voice broadcast is. It shows once. */
class GuideIndexDialog1(activity: Activity) : AlertDialog(activity) {
    init {
        setMessage(activity.getString(R.string.guide_index_tips))
        setButton(BUTTON_POSITIVE, activity.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
    }

    companion object {
        private const val SHOWN_KEY = "guide_index_shown"

        /**
         * Nothing in the dialog calls markShown, so this returns true only after some caller has
         * done so.
         */
        fun hasShown(): Boolean = PreferenceStore.getBoolean(SHOWN_KEY)

        fun markShown() = PreferenceStore.putBoolean(SHOWN_KEY, true)
    }
}
