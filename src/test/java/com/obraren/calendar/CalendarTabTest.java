/*
 * Robolectric tests of the calendar tab, its view model, the almanac detail page and the full
 * calendar activity. Before each test a local MockWebServer is started and the API host preference
 * is pointed at it; every request gets the current answer body. openTab adds a subclassed tab to
 * an activity, checks that the tab's initView stopped at a colour parse, and waits for its first
 * two requests. The tests then assert what the screens show, including where hidden strings cut a
 * step short.
 */
package com.obraren.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obraren.calendar.net.bean.StarItemBean;
import com.obraren.calendar.view.CustomCalendarPainter;
import com.obraren.calendar.viewmodel.CalendarViewModel;
import com.obraren.weather.R;

import java.util.ArrayList;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AnalyticsReporter;
import unnamed.CalendarBeanObserver;
import unnamed.CalendarChangedListener;
import unnamed.FlagStore;
import unnamed.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class CalendarTabTest {
    /**
     * JUnit makes a new test instance for each test method, so each test starts and shuts down its
     * own server.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * volatile because the server's dispatcher thread reads it while the test thread reassigns it
     * between steps; the default body carries null data.
     */
    private volatile String answer = "{\"data\":null}";

    /**
     * The calendar tab: its initView stops at the hidden title colour, so the test goes on with the
     * lines that follow it there.
     */
    public static class OpenedTab extends CalendarFragmentOftenWeather {
        /**
         * Set when the super call throws; openTab reads its stack trace, so if super.initView ever
         * finished this would stay null and openTab would fail with a NullPointerException.
         */
        RuntimeException stoppedBy;

        @Override
        public void initView() {
            try {
                super.initView();
            } catch (StringIndexOutOfBoundsException e) {
                stoppedBy = e;
            }
            setDropdownIcon();
            calendarView.setCalendarPainter(new CustomCalendarPainter(getActivity()));
            // The bean is set before the observer is added below; a LiveData observer added later
            // still receives the value already set once the tab is active.
            calendarViewModel.setCalendarBeanLiveData(LocalDate.now());
            calendarView.setOnCalendarChangedListener(new CalendarChangedListener(this));
            calendarViewModel.getCalendarBeanLiveData().observe(this, new CalendarBeanObserver(this));
            bindClickListeners();
            // initData runs last, after the painter, the calendar listener, the observer and the
            // click handlers are in place, so the answers it leads to find them ready.
            initData();
        }
    }

    @Before
    public void pointTheApiHostAtALocalServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The body is read when the request arrives, whatever its path, so a test changes
                // the reply by assigning answer before the request goes out.
                return new MockResponse().setBody(answer);
            }
        });
        server.start();
        // Stored before any tab opens, so the code under test sends its requests here; url("/") is
        // the base URL with the server's random port.
        PreferenceStore.putString(AnalyticsReporter.KEY_API_HOST, server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds, each draining posted main-thread work such as UiScheduler's tasks,
        // then sleeping 10 ms so background threads can move on: about five seconds before the
        // "never came" failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue("never came", done.getAsBoolean());
    }

    /** Opens the tab and waits for its two solar-term requests (from initView and from onPageShow). */
    private OpenedTab openTab() throws InterruptedException {
        // The count is taken relative to this point because a test may open several tabs against
        // the same server.
        int before = server.getRequestCount();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OpenedTab tab = new OpenedTab();
        // commitNow runs the fragment lifecycle at once, so initView has run and stoppedBy is set
        // before the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        StackTraceElement[] trace = tab.stoppedBy.getStackTrace();
        int i = 0;
        // Finds the first parseColor frame; if the trace held none, this loop would run off the
        // end of the array.
        while (!trace[i].getMethodName().equals("parseColor")) {
            i++;
        }
        // The frame directly above parseColor must be initView, so the exception came from a
        // colour parse that initView itself made.
        assertEquals("initView", trace[i + 1].getMethodName());
        await(() -> server.getRequestCount() == before + 2);
        // Fifty more rounds, about half a second, because the request count says only that the
        // requests were sent, not that their answers have reached the screen.
        for (i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return tab;
    }

    private static int drawn(ImageView view) {
        Drawable drawable = view.getDrawable();
        // Robolectric's shadow gives the resource id the drawable was built from; a missing
        // drawable counts as 0.
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void theViewModelGivesTheLunarDateGanzhiAndTheDaysYiJi() {
        CalendarViewModel viewModel = new CalendarViewModel(RuntimeEnvironment.getApplication());
        viewModel.setContainer(RuntimeEnvironment.getApplication());

        viewModel.setCalendarBeanLiveData(new LocalDate(2024, 2, 10));
        // getValue is read right after the set with no looper idling, so the test relies on the
        // bean being set synchronously.
        CalendarViewModel.CalendarBean newYear = viewModel.getCalendarBeanLiveData().getValue();
        assertEquals("正月初一", newYear.lunarDate);
        assertEquals("甲辰年 龙年", newYear.year);
        assertEquals("丙寅月", newYear.month);
        assertEquals("甲辰日", newYear.day);
        assertTrue(newYear.yi.contains("嫁娶"));

        viewModel.setCalendarBeanLiveData(new LocalDate(2000, 1, 1));
        CalendarViewModel.CalendarBean millennium = viewModel.getCalendarBeanLiveData().getValue();
        assertEquals("冬月廿五", millennium.lunarDate);
        assertEquals("己卯年 兔年", millennium.year);
        assertEquals("戊午日", millennium.day);
        assertEquals("诸事不宜", millennium.ji);
    }

    @Test
    public void aPickedSignIsKeptAndItsFortuneSetsTheStars() throws Exception {
        OpenedTab tab = openTab();
        tab.starItems = new ArrayList<>();
        for (String name : RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.zodiac_names)) {
            StarItemBean item = new StarItemBean();
            // The icon is the lowercased name and the time is the name plus " dates", so the
            // assertions can tell which item was shown.
            item.icon = name.toLowerCase();
            item.name = name;
            item.time = name + " dates";
            tab.starItems.add(item);
        }
        tab.tvSetStar.performClick();
        assertEquals(View.VISIBLE, tab.clDialog.getVisibility());
        // These three stars are set to ic_xingxing1 first, so the test can see which of them the
        // answer changes.
        for (ImageView star : new ImageView[]{tab.ivSummaryStar1, tab.ivSummaryStar5, tab.ivWorkStar3}) {
            star.setImageResource(R.drawable.ic_xingxing1);
        }
        // Taken here so that exactly one fortune request can be counted after the pick.
        int asked = server.getRequestCount();
        // the star ratings are compared with hidden strings: only an empty rating meets one (no stars)
        answer = "{\"data\":{\"day\":{\"general_txt\":\"A calm day.\",\"summary_star\":\"\",\"money_star\":\"\","
                + "\"love_star\":\"\",\"work_star\":\"4\"}}}";

        // This entry stands for index 8, and zodiac_names at index 8 is the name asserted below.
        tab.llChunv.performClick();
        assertEquals(View.GONE, tab.clDialog.getVisibility());
        assertEquals(8, tab.selectedIndex);
        assertEquals(8, FlagStore.DEFAULT_INDEX);
        assertEquals(8, PreferenceStore.getInt(""));
        // The general text is the last sign that the fortune answer has been applied.
        await(() -> "A calm day.".equals(tab.tvGeneralTxt.getText().toString()));
        assertEquals(asked + 1, server.getRequestCount());
        assertEquals("Virgo", tab.tvStar.getText().toString());
        assertEquals("Virgo dates", tab.tvStarTime.getText().toString());
        // Every empty rating turns its row to the empty-star drawables, ic_xingxing2 or ic_aiqing2
        // for love, even for summary stars set to ic_xingxing1 above; the work rating of 4 matches
        // nothing, so its star keeps the test's image.
        assertEquals(R.drawable.ic_xingxing2, drawn(tab.ivSummaryStar1));
        assertEquals(R.drawable.ic_xingxing2, drawn(tab.ivSummaryStar5));
        assertEquals(R.drawable.ic_xingxing2, drawn(tab.ivMoneyStar2));
        assertEquals(R.drawable.ic_aiqing2, drawn(tab.ivLoveStar4));
        assertEquals(R.drawable.ic_xingxing1, drawn(tab.ivWorkStar3));
        // the sign's icon is chosen by hidden keys too: none matches, so no icon shows
        assertEquals(0, drawn(tab.ivStar));

        tab.tvSetStar.performClick();
        // Closing with ivClose hides the picker without picking a sign.
        tab.ivClose.performClick();
        assertEquals(View.GONE, tab.clDialog.getVisibility());
    }

    @Test
    public void solarTermsFromTheServerFillTheTermRowsUntilTheHiddenDatePattern() throws Exception {
        answer = "{\"data\":[{\"desc\":\"Qingming\",\"dayStr\":\"2024-04-04\",\"daysRemaining\":\"3\"},"
                + "{\"desc\":\"Guyu\",\"dayStr\":\"2024-04-19\",\"daysRemaining\":\"18\"}]}";
        OpenedTab fewTerms = openTab();
        // A two-term list leaves even the first row empty, while the four-term list below fills
        // it.
        assertEquals("", fewTerms.tvSolarTerms1.getText().toString());

        answer = "{\"data\":[{\"desc\":\"Qingming\",\"dayStr\":\"2024-04-04\",\"daysRemaining\":\"3\"},"
                + "{\"desc\":\"Guyu\",\"dayStr\":\"2024-04-19\",\"daysRemaining\":\"18\"},"
                + "{\"desc\":\"Lixia\",\"dayStr\":\"2024-05-05\",\"daysRemaining\":\"34\"},"
                + "{\"desc\":\"Xiaoman\",\"dayStr\":\"2024-05-20\",\"daysRemaining\":\"49\"}]}";
        OpenedTab tab = openTab();
        // An extra wait, because the second tab's rows may still be filling after openTab's fixed
        // pause.
        await(() -> "Qingming".equals(tab.tvSolarTerms1.getText().toString()));
        // the day's parse pattern is a hidden string, so parsing stops the rows after the first name
        assertEquals("", tab.tvSolarTermsTime1.getText().toString());
        assertEquals("", tab.tvSolarTerms2.getText().toString());
        assertEquals("", tab.tvSolarTermsResidueTime3.getText().toString());
    }

    @Test
    public void thePickedDateMovesTheCalendarAndTheDayOpensItsAlmanac() throws Exception {
        OpenedTab tab = openTab();
        tab.tvBarTitle.performClick();
        // tvBarTitle opens a date picker as an AlertDialog, and the shadow returns the latest one
        // shown.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker.isShowing());
        // DatePicker months count from 0, so (2024, 1, 10) is 10 February 2024, the date asserted
        // below.
        tab.timePickerView.datePicker.updateDate(2024, 1, 10);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the OK button posted to the main thread before the calendar is checked.
        ShadowLooper.idleMainLooper();

        // tab.date is a java.util.Date; fromDateFields keeps only its local date, so the time of
        // day doesn't matter.
        assertEquals(new LocalDate(2024, 2, 10), LocalDate.fromDateFields(tab.date));
        assertEquals("正月初一", tab.tvLunarDate.getText().toString());
        assertEquals("甲辰年 龙年", tab.textNongliYear.getText().toString());

        tab.llYiji.performClick();
        ShadowLooper.idleMainLooper();
        // Robolectric records started intents instead of launching them, so the test builds the
        // detail activity from this intent itself.
        Intent almanac = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(CalendarDetailActivity.class.getName(), almanac.getComponent().getClassName());
        CalendarDetailActivity detail = Robolectric.buildActivity(CalendarDetailActivity.class, almanac).setup().get();
        String text = ((TextView) detail.findViewById(R.id.tv_detail)).getText().toString();
        assertTrue(text, text.contains("甲辰") && text.contains("Suits: 嫁娶"));
    }

    @Test
    public void theAlmanacShowsTheHandedDayInTheDevicesTimeZone() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        try {
            // toDate runs after the zone is set, so the Date is midnight of 17 September in Tokyo,
            // which is 15:00 of 16 September in UTC; a page that read the day in UTC would show
            // the day before.
            Intent intent = new Intent().putExtra("", new LocalDate(2024, 9, 17).toDate());
            CalendarDetailActivity detail = Robolectric.buildActivity(CalendarDetailActivity.class, intent).setup().get();
            String text = ((TextView) detail.findViewById(R.id.tv_detail)).getText().toString();
            assertTrue(text, text.contains("八月十五"));
        } finally {
            // Restored in finally so that a failed assertion can't leave the Tokyo zone in place
            // for later tests.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void theFullCalendarsLunarSwitchAndSignPickerWork() {
        LiveCalendarActivity activity = Robolectric.buildActivity(LiveCalendarActivity.class).setup().get();
        TextView solar = activity.findViewById(R.id.tv_solar);
        TextView lunar = activity.findViewById(R.id.tv_lunar);
        assertTrue(LiveCalendarActivity.canSwitchToLunar(activity));
        // the lunar side's text colour is a hidden string: the switch stops there
        assertThrows(StringIndexOutOfBoundsException.class, lunar::performClick);
        // The click threw, yet the switch had already cleared canSwitchToLunar, swapped both
        // backgrounds and recoloured the solar text, so those steps come before the failing colour
        // step.
        assertFalse(LiveCalendarActivity.canSwitchToLunar(activity));
        assertEquals(R.drawable.corner_100_left_half_stroke_ff3a9bf6, shadowOf(solar.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.corner_100_right_half_solid_ff3a9bf6, shadowOf(lunar.getBackground()).getCreatedFromResId());
        assertEquals(activity.getColor(R.color.red_tone_color), solar.getCurrentTextColor());

        // The sign picker of this activity is a CalendarFragment hosted in fl_star.
        CalendarFragment star = (CalendarFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_star);
        assertNotNull(star);
        star.tvStar.performClick();
        assertEquals(View.VISIBLE, star.popupView.getVisibility());
        activity.findViewById(R.id.tv_sheshou).performClick();
        // Index 11 here matches the tab picker's Sheshou entry.
        assertEquals(11, star.selectedPosition);
        assertEquals("Sagittarius", star.tvStar.getText().toString());
        assertEquals(View.GONE, star.popupView.getVisibility());
    }
}
