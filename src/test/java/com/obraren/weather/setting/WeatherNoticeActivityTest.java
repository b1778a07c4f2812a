/*
 * Robolectric tests that drive WeatherNoticeActivity against a local MockWebServer. Before each
 * test the API host preference is pointed at that server, and each test queues the JSON answers
 * the activity will fetch. The helpers pump the main looper until the loading dialog hides.
 * Assertions then read the switch backgrounds by drawable resource id, the shown time text and the
 * stored time values, and use the request count to tell which clicks reached the server. The
 * lock-screen switch is checked against shared preferences instead of the server.
 */
package com.obraren.weather.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.obraren.weather.R;

import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AnalyticsReporter;
import unnamed.NoticePrefs;
import unnamed.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class WeatherNoticeActivityTest {
    // one-digit hours and minutes: the time separator is a hidden string, so only these read back whole
    private static final String SETTINGS = "{\"code\":0,\"data\":{\"amEnabled\":true,\"amHour\":7,\"amMinute\":5,"
            + "\"pmEnabled\":false,\"pmHour\":18,\"pmMinute\":30}}";
    /**
     * SAVED is a success answer with null data that acknowledges each save. SETTINGS turns the
     * morning notice on at 7:05 and the evening notice off at 18:30.
     */
    private static final String SAVED = "{\"code\":0,\"data\":null}";
    /**
     * JUnit builds a new instance for each test method, so every test gets its own server, started
     * in the Before method and shut down in the After method.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void pointTheApiHostAtALocalServer() throws Exception {
        server.start();
        // The host must be stored before any activity is built, because open() already sends the
        // first request during setup; url("/") gives the server's base address.
        PreferenceStore.putString(AnalyticsReporter.KEY_API_HOST, server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Runs the activity through setup (create, start, resume) and then waits for the settings
     * fetch to finish.
     */
    private WeatherNoticeActivity open() {
        return awaitLoaded(Robolectric.buildActivity(WeatherNoticeActivity.class).setup().get());
    }

    /**
     * A hidden loading dialog marks the end of a request. The tests use it after the first load
     * and after each save, including failed ones.
     */
    private static WeatherNoticeActivity awaitLoaded(WeatherNoticeActivity activity) {
        await(() -> !activity.loadingDialog.isShowing());
        return activity;
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds in all, and idles the main
     * looper each round so callbacks posted from the network thread can run. If the condition
     * never holds, the final assert fails with "timed out".
     */
    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // await declares no checked exception, so an interrupt during the sleep is turned
                // into a test failure.
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static int background(View view) {
        // Gives the resource id the background was inflated from, which is how the tests tell on
        // (wn_btn_open) from off (wn_btn_close).
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void settingsAnsweredByTheServerShowOnTheSwitchesAndTimes() throws Exception {
        server.enqueue(new MockResponse().setBody(SETTINGS));
        WeatherNoticeActivity activity = open();

        // takeRequest returns the earliest request, here the settings fetch, so this checks that
        // the fetch is sent as POST.
        assertEquals("POST", server.takeRequest().getMethod());
        assertEquals(R.drawable.wn_btn_open, background(activity.amSwitch));
        assertEquals("75", activity.amTimeText.getText().toString());
        assertEquals("75", activity.amTimeValue);
        assertEquals(R.drawable.wn_btn_close, background(activity.pmSwitch));
        // The evening notice is off, so its stored value stays empty even though the server sent
        // 18:30.
        assertEquals("", activity.pmTimeValue);
    }

    @Test
    public void switchesAndPickedTimesAreSavedAndShowOnceSaved() throws Exception {
        server.enqueue(new MockResponse().setBody(SETTINGS));
        WeatherNoticeActivity activity = open();

        server.enqueue(new MockResponse().setBody(SAVED));
        // Turning the morning switch off sends one save and clears amTimeValue.
        activity.amSwitchLayout.performClick();
        awaitLoaded(activity);
        assertEquals(R.drawable.wn_btn_close, background(activity.amSwitch));
        assertEquals("", activity.amTimeValue);

        server.enqueue(new MockResponse().setBody(SAVED));
        // Turning it back on restores "75", so the picked time outlives the off state.
        activity.amSwitchLayout.performClick();
        awaitLoaded(activity);
        assertEquals(R.drawable.wn_btn_open, background(activity.amSwitch));
        assertEquals("75", activity.amTimeValue);

        // a morning time picked while the morning notice is on is saved right away
        server.enqueue(new MockResponse().setBody(SAVED));
        activity.amChangeLayout.performClick();
        assertTrue(activity.timePickerDialog.isShowing());
        activity.timePickerDialog.hourPicker.setValue(8);
        activity.timePickerDialog.minutePicker.setValue(6);
        clickOk(activity.timePickerDialog);
        awaitLoaded(activity);
        assertEquals("86", activity.amTimeText.getText().toString());
        assertEquals("86", activity.amTimeValue);
        // Four requests so far: the first load, two switch saves and this time save.
        assertEquals(4, server.getRequestCount());

        // an evening time picked while the evening notice is off only shows, until the switch turns it on
        activity.pmChangeLayout.performClick();
        // The evening picker is a different dialog, notifyDialog, and its hour range starts at 12.
        assertEquals(12, activity.notifyDialog.hourPicker.getMinValue());
        activity.notifyDialog.hourPicker.setValue(19);
        clickOk(activity.notifyDialog);
        assertEquals("190", activity.pmTimeText.getText().toString());
        assertEquals("", activity.pmTimeValue);
        // The count is still 4 and pmTimeValue is still empty, so nothing was sent while the
        // evening notice was off.
        assertEquals(4, server.getRequestCount());
        server.enqueue(new MockResponse().setBody(SAVED));
        activity.pmSwitchLayout.performClick();
        awaitLoaded(activity);
        assertEquals(R.drawable.wn_btn_open, background(activity.pmSwitch));
        // Switching the evening notice on sends the fifth request.
        assertEquals(5, server.getRequestCount());
    }

    private static void clickOk(Dialog dialog) {
        // Reaches the first child of the dialog's content root and clicks that child's second
        // child as the confirm button. Reordering the dialog layout breaks this helper, and the
        // assert that the dialog closed catches a wrong click.
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        content.getChildAt(1).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void serverErrorsStillHideTheLoadingDialogAndLeaveTheSwitches() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        WeatherNoticeActivity activity = open();
        // After a 500 on load, the latest dialog is still the loading dialog, so no other dialog
        // was shown, and the morning switch keeps its off background.
        assertSame(activity.loadingDialog, ShadowDialog.getLatestDialog());
        assertEquals(R.drawable.wn_btn_close, background(activity.amSwitch));

        server.enqueue(new MockResponse().setResponseCode(500));
        activity.amSwitchLayout.performClick();
        // The loading dialog appears at once on click, before any answer arrives.
        assertTrue(activity.loadingDialog.isShowing());
        awaitLoaded(activity);
        assertEquals(2, server.getRequestCount());
        // Two requests were made, yet the failed save leaves the switch off.
        assertEquals(R.drawable.wn_btn_close, background(activity.amSwitch));
    }

    @Test
    public void theLockScreenSwitchFlipsAndStaysFlippedAfterARestart() {
        server.enqueue(new MockResponse().setBody(SAVED));
        WeatherNoticeActivity activity = open();
        // The load answer carries null data, and the lock-screen switch starts on.
        assertTrue(activity.lockSwitchOn);
        assertEquals(R.drawable.wn_btn_open, background(activity.lockSwitch));

        activity.lockSwitch.performClick();
        assertFalse(activity.lockSwitchOn);
        assertEquals(R.drawable.wn_btn_close, background(activity.lockSwitch));
        // The read defaults to true, so getting false proves the off state was written under
        // KEY_LOCK_SCREEN.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences(NoticePrefs.PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(NoticePrefs.KEY_LOCK_SCREEN, true));

        // A second activity, built in the same test, needs its own queued load answer. It shows
        // the switch off because it reads the stored preference.
        server.enqueue(new MockResponse().setBody(SAVED));
        WeatherNoticeActivity again = open();
        assertFalse(again.lockSwitchOn);
        assertEquals(R.drawable.wn_btn_close, background(again.lockSwitch));
    }
}
