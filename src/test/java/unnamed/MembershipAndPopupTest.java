/*
 * Checks two behaviours under Robolectric. The member bean should report membership only while a
 * member record is cached and the stored deadline is still in the future. MainActivityTask should
 * pick which home popup, if any, to show. The popup test drives one activity through successive
 * task runs and changes startTime and stored values between them, so each step relies on the state
 * left by the one before.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;

import com.obraren.guide.dialog.GuideIndexAnchorDialog;
import com.obraren.guide.dialog.GuideIndexDialog1;
import com.quavafen.template.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MembershipAndPopupTest {
    // the member cache and deadline keys are hidden strings; the lookup hands back "" as it is
    private static void storeDeadline(long deadline) {
        RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceStore.NAME, Context.MODE_PRIVATE)
                .edit().putLong(PreferenceStore.entry("long", ""), deadline).commit();
    }

    @Test
    public void aMemberOnlyWhileTheCachedDeadlineLiesAhead() {
        // A deadline a minute ahead is not enough on its own: with no cached member record,
        // isMember stays false.
        storeDeadline(System.currentTimeMillis() + 60_000L);
        assertFalse("no cached member info", MemberManager.INSTANCE.getMemberBean().isMember());

        PreferenceStore.putString("", "{\"member\":false}");
        // Once any record is cached, the future deadline makes isMember true even though the
        // record's JSON holds member false.
        assertTrue(MemberManager.INSTANCE.getMemberBean().isMember());
        // One millisecond in the past is already expired.
        storeDeadline(System.currentTimeMillis() - 1L);
        assertFalse(MemberManager.INSTANCE.getMemberBean().isMember());
    }

    @Test
    public void homePopupDecision() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clears dialogs shown during activity setup, so getLatestDialog only sees what the task
        // shows.
        ShadowDialog.reset();
        // Flag C false is the normal path; reviewModeShowsNoGuide covers true.
        PreferenceCache.setFlagC(false);

        activity.startTime = System.currentTimeMillis();
        new MainActivityTask(activity).run();
        assertNull("nothing within three seconds of the start", ShadowDialog.getLatestDialog());

        // A start time of zero lies far in the past, so the start-up delay has passed. On this
        // first visit the guide dialog shows and popupHandled stays false.
        activity.startTime = 0L;
        new MainActivityTask(activity).run();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide instanceof GuideIndexDialog1 && guide.isShowing());
        assertTrue(GuideIndexDialog1.Companion.hasShown());
        assertFalse(activity.popupHandled);

        // from the second visit on, a non-member's home popup shows once
        PreferenceStore.putInt("", 2);
        // With the stored count at 2, the run marks the popup handled, records the shown key, and
        // stores popupTime as a millisecond timestamp string taken within the last second.
        new MainActivityTask(activity).run();
        assertTrue(activity.popupHandled);
        assertEquals("", activity.popupHandler.shownKey);
        assertNull(GuideIndexAnchorDialog.INSTANCE);
        assertTrue(System.currentTimeMillis() - Long.parseLong(AppHolder.INSTANCE.popupTime.getString()) < 1_000L);

        // Clearing shownKey and running again shows that a second run leaves it null, because
        // popupHandled is already true.
        activity.popupHandler.shownKey = null;
        new MainActivityTask(activity).run();
        assertNull("decided once", activity.popupHandler.shownKey);
    }

    @Test
    public void reviewModeShowsNoGuide() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowDialog.reset();
        // With flag C true the task shows no dialog and leaves popupHandled unset.
        PreferenceCache.setFlagC(true);
        new MainActivityTask(activity).run();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.popupHandled);
    }
}
