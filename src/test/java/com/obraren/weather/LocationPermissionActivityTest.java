/*
 * Drives LocationPermissionActivity under Robolectric through the dialog it shows on setup. The
 * positive button leads to a system permission request, and a granted answer finishes the screen
 * with RESULT_OK. The negative button finishes it with RESULT_CANCELED and makes no request. A
 * third test checks that MainActivity starts the permission screen once after the city search
 * screen is left in auto-locate mode with PreferenceCache.cachedFlagB false. dialogOf() is the
 * shared first step: it asserts the dialog is up and the activity not yet finishing.
 */
package com.obraren.weather;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import com.obraren.weather.citymanager.CitySearchActivity;
import com.quavafen.template.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.PreferenceCache;

@RunWith(RobolectricTestRunner.class)
public class LocationPermissionActivityTest {

    private static AlertDialog dialogOf(LocationPermissionActivity activity) {
        // This reads the most recently created dialog, so it relies on setup() having shown the
        // activity's dialog last.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        return dialog;
    }

    @Test
    public void confirmingLaunchesTheSystemRequestAndTheAnswerClosesTheScreen() {
        LocationPermissionActivity activity = Robolectric.buildActivity(LocationPermissionActivity.class).setup().get();
        dialogOf(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Work posted by the click runs only when the main looper idles, so the request and the
        // finish state are read after this.
        ShadowLooper.idleMainLooper();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // the permission's name is one of the code's hidden strings
        assertArrayEquals(new String[] {""}, request.requestedPermissions);
        // Robolectric records the request but does not answer it, so the result is fed back by
        // hand with the recorded code and names.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void leavingTheCitySearchWithoutThePermissionOpensItFromTheMainScreen() {
        // The cached flag starts false, the state in which the main screen is expected to open the
        // permission screen.
        PreferenceCache.cachedFlagB = false;
        ActivityController<CitySearchActivity> search = Robolectric.buildActivity(CitySearchActivity.class).setup();
        search.get().autoLocate = true; // set from an intent extra under a hidden key
        // Pausing the search screen is the step that leaves it. The main screen built next must
        // see that state and start LocationPermissionActivity.
        search.pause();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LocationPermissionActivity.class.getName(), next.getComponent().getClassName());
        // Cycling the main screen through pause and resume again starts nothing, so the request is
        // not repeated on each resume.
        main.pause().resume();
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void cancellingClosesTheScreenWithoutARequest() {
        LocationPermissionActivity activity = Robolectric.buildActivity(LocationPermissionActivity.class).setup().get();
        dialogOf(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // Null shows the negative button finished the screen without any permission request having
        // been made.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }
}
