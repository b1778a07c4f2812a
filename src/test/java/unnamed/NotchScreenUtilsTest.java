/*
 * Tests NotchScreenUtils against views whose root window insets are stubbed: one with a display
 * cutout, one with plain insets and one with null insets. NotchScreenUtils keeps its answer in the
 * static hasCutout, so each case clears it first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotchScreenUtilsTest {
    /**
     * The anonymous View overrides getRootWindowInsets, so the insets come from the test without
     * attaching the view to a window.
     */
    private static View viewWithInsets(WindowInsets insets) {
        return new View(RuntimeEnvironment.getApplication()) {
            @Override
            public WindowInsets getRootWindowInsets() {
                return insets;
            }
        };
    }

    @Before
    public void forgetTheCachedAnswer() {
        // hasCutout is static, so without this reset one test's answer would carry into the next.
        NotchScreenUtils.hasCutout = null;
    }

    @Test
    public void aViewWithADisplayCutoutHasANotchWithItsSafeInsets() {
        // Safe insets of 80 at the top with a bounding rect spanning x 400 to 680 in the top 80
        // rows. getNotchInsets returns the safe insets as Rect(0, 80, 0, 0), and getNotchLeft is
        // the left inset, 0.
        DisplayCutout cutout = new DisplayCutout(Insets.of(0, 80, 0, 0), null, new Rect(400, 0, 680, 80), null, null);
        View view = viewWithInsets(new WindowInsets.Builder().setDisplayCutout(cutout).build());
        assertTrue(NotchScreenUtils.hasNotch(view));
        assertEquals(new Rect(0, 80, 0, 0), NotchScreenUtils.getNotchInsets(view));
        assertEquals(0, NotchScreenUtils.getNotchLeft(view));
    }

    @Test
    public void aViewWithoutACutoutHasNone() {
        View plain = viewWithInsets(new WindowInsets.Builder().build());
        assertFalse(NotchScreenUtils.hasNotch(plain));
        assertEquals(new Rect(), NotchScreenUtils.getNotchInsets(plain));
        // The previous call cached false, so the reset is needed for the null-insets case to be
        // evaluated rather than read from the cache.
        NotchScreenUtils.hasCutout = null;
        assertFalse(NotchScreenUtils.hasNotch(viewWithInsets(null)));
    }
}
