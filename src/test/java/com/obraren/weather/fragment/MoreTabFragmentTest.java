/*
 * Opens MainActivity and taps the third tab to reach MoreTabFragment, then checks its page
 * indicator and its buttons. open() is the shared first step and keeps the activity in a field, so
 * started activities can be read from its shadow. The indicator test checks the dot count and that
 * only the selected dot uses the selected drawable as the pager moves. It also checks that
 * updateIndicator with one page removes every dot. The other test follows a function row, the
 * settings button and the two widget buttons to the screen or dialog each opens.
 */
package com.obraren.weather.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obraren.weather.R;
import com.obraren.weather.fragment.activity.WeatherRankActivity;
import com.obraren.weather.setting.WeatherNoticeActivity;
import com.quavafen.template.module.main.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MoreTabFragmentTest {
    private MainActivity activity;

    /** The main screen with its "more" tab tapped. */
    private MoreTabFragment open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout tabs = activity.findViewById(R.id.ll_tabs);
        // Child 2 is the third tab. Idling 100 ms lets the fragment transaction and posted work
        // run before the fragment is looked up in fl_content.
        tabs.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return (MoreTabFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    private static void assertSelectedDot(LinearLayout dots, int selected) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            // Each dot is checked by the drawable resource its background was created from:
            // corner_12_solid_ff159dff for the selected index, corner_12_solid_1a000000 for every
            // other.
            int expected = i == selected ? R.drawable.corner_12_solid_ff159dff : R.drawable.corner_12_solid_1a000000;
            assertEquals("dot " + i, expected, shadowOf(dots.getChildAt(i).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void theDotsCountThePagesAndFollowThePageScrolledTo() {
        MoreTabFragment fragment = open();
        LinearLayout dots = fragment.rootView.findViewById(R.id.ll_indicator);
        assertEquals(5, dots.getChildCount());
        assertSelectedDot(dots, 0);

        ViewPager pager = fragment.rootView.findViewById(R.id.fragment_container_viewpager);
        // The dots follow the page change without idling. Page 3 corresponds to tab id 21 in the
        // fragment's own mapping.
        pager.setCurrentItem(3);
        assertSelectedDot(dots, 3);
        assertEquals(21, fragment.getCurrentTabId());

        // a single page has no dots
        fragment.updateIndicator(1, 0);
        assertEquals(0, dots.getChildCount());
    }

    @Test
    public void aFunctionOpensItsRankAndTheButtonsTheirPages() {
        MoreTabFragment fragment = open();
        RecyclerView functions = fragment.rootView.findViewById(R.id.rv_function_list);
        // The first function row opens WeatherRankActivity with its position, 0, as an int extra.
        functions.getChildAt(0).performClick();
        Intent rank = shadowOf(activity).getNextStartedActivity();
        assertEquals(WeatherRankActivity.class.getName(), rank.getComponent().getClassName());
        assertEquals(0, rank.getIntExtra("", -1));

        fragment.rootView.findViewById(R.id.iv_setting).performClick();
        assertEquals(WeatherNoticeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        fragment.rootView.findViewById(R.id.tv_widgetsCourse).performClick();
        // The course button shows a dialog, which is dismissed so the next check can tell a new
        // dialog from this one.
        Dialog course = ShadowDialog.getLatestDialog();
        assertTrue(course.isShowing());
        course.dismiss();

        // a launcher that can't pin widgets: the course shows instead
        fragment.rootView.findViewById(R.id.tv_addWidget_tab).performClick();
        Dialog instead = ShadowDialog.getLatestDialog();
        assertTrue(instead != course && instead.isShowing());
        instead.dismiss();

        // Once the shadowed AppWidgetManager reports pin support, the same button no longer opens
        // a dialog. The latest dialog is still the dismissed one, so it is not showing.
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).setRequestPinAppWidgetSupported(true);
        fragment.rootView.findViewById(R.id.tv_addWidget_tab).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
