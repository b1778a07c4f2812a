/*
 * Checks the application's activity lifecycle callbacks. ActivityStackManager keeps created
 * activities on a stack and tracks the resumed one, and the application counts started activities.
 * When that count drops to zero, the app is marked as in the background and backgroundTime gets a
 * positive stamp; destroy takes an activity off the stack.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.quavafen.template.application.BaseApplication;
import com.xm.ark.adcore.web.CommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppLifecycleCallbacksTest {
    @Test
    public void keepsTheActivityStackAndCountsForegroundAndBackground() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        ActivityController<FragmentActivity> first = Robolectric.buildActivity(FragmentActivity.class).create().start().resume();
        ActivityController<FragmentActivity> second = Robolectric.buildActivity(FragmentActivity.class).create().start();
        ActivityStackManager stack = ActivityStackManager.getInstance();
        // The stack is ordered by creation, so first sits just below second, which is on top.
        assertEquals(first.get(), stack.activityStack.get(stack.activityStack.size() - 2));
        assertEquals(second.get(), stack.activityStack.peek());
        assertSameCount(2, app);
        assertTrue(ActivityStackManager.inForeground);
        // currentActivity stays on first because second was started but never resumed.
        assertEquals(first.get(), stack.currentActivity);

        first.pause().stop();
        assertSameCount(1, app);
        // One activity is still started, so backgroundTime keeps its -1 marker.
        assertEquals(-1L, app.backgroundTime);
        second.stop();
        assertSameCount(0, app);
        assertFalse(ActivityStackManager.inForeground);
        // Stopping the last started activity stamps backgroundTime with a positive time.
        assertTrue(app.backgroundTime > 0);

        second.destroy();
        assertFalse(stack.activityStack.contains(second.get()));
    }

    @Test
    public void closingThePurchasePageAsksForTheMembershipUpToItsHiddenKey() {
        // no ANDROID_ID here: the user id is "", then encrypting it stops at the key, a hidden string
        ActivityController<CommonWebViewActivity> page = Robolectric.buildActivity(CommonWebViewActivity.class).setup();
        // The exception is raised inside the destroy callback and surfaces through the
        // controller's destroy.
        IllegalArgumentException stop = assertThrows(IllegalArgumentException.class, page::destroy);
        assertEquals("cannot encrypt with this key", stop.getMessage());
        assertEquals("", AdConfigHolder.getInstance().userId);
    }

    /**
     * The count is read through a static accessor that takes the application.
     */
    private static void assertSameCount(int expected, BaseApplication app) {
        assertEquals(expected, BaseApplication.getActivityCount(app));
    }
}
