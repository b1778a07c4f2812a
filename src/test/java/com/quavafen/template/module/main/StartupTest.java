/*
 * Checks the main activity's startup in two cases. On a first start, a notice dialog holds the
 * splash overlay until its positive button is clicked; after that, AppState no longer asks for the
 * notice and the overlay turns GONE. On a later start, no dialog is recorded and the overlay is
 * GONE within two seconds.
 */
package com.quavafen.template.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppState;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    @Test
    public void firstStartAsksForTheNoticeThenTheSplashGivesWayToTheMainScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // Five seconds pass with the notice still open and the overlay still visible, so the
        // splash waits for the answer rather than ending on a timer.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, activity.overlayLayout.getVisibility());

        notice.findViewById(android.R.id.button1).performClick();
        // Idling without a duration runs only the tasks already due, which completes the work
        // posted by the click.
        ShadowLooper.idleMainLooper();
        assertFalse(notice.isShowing());
        assertFalse(AppState.shouldShowStartupDialog());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, activity.overlayLayout.getVisibility());
    }

    @Test
    public void laterStartsGoStraightOnToTheMainScreen() {
        Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first launch only accepts the notice, so that the second launch in the same test
        // counts as a later start.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        // Without reset, getLatestDialog would still return the first launch's notice and the null
        // assertion could not tell the two launches apart.
        ShadowDialog.reset();

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, again.overlayLayout.getVisibility());
    }
}
