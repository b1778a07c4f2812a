/*
 * Exercises CitySearchActivity and the widget city adapter under Robolectric. Before each test a
 * fresh in-memory AppDatabase is installed as CityDatabase.instance, and it is removed after.
 * open() builds the screen and polls until both its hot list and province list are filled, since
 * they fill asynchronously. tap() lays out a RecyclerView so a row's view holder exists to click.
 * The tests walk province, city and district drilling with go-back, and keyword search with its
 * empty state. They also cover choosing a district, which writes the city code to several caches
 * and a stored JSON. Further tests cover location events, a missing store, and hot cells matched
 * to store rows by code.
 */
package com.obraren.weather.citymanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.alibaba.fastjson.JSON;
import com.obraren.database.AppDatabase;
import com.obraren.database.bean.CityInfo;
import com.obraren.location.bean.LocationModel;
import com.obraren.tools.bean.H5CityInfo;
import com.obraren.weather.R;
import com.obraren.weather.citymanager.adapter.CityProvAdapter;
import com.obraren.weather.fragment.adapter.QueryMyCityWidgetItemAdapter;
import com.quavafen.template.module.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.CityCache;
import unnamed.LocationCityHelper;
import unnamed.CityDatabase;
import unnamed.EventDispatcher;
import unnamed.PreferenceStore;

/** The city search screen over a fresh store (an in-memory AppDatabase) that loads the asset city file. */
@RunWith(RobolectricTestRunner.class)
public class CitySearchActivityTest {
    /** The screen's own hot list: nine cities whose names and codes are hidden strings (""). */
    private static final List<String> HOT = Collections.nCopies(9, "");
    private AppDatabase database;

    @Before
    public void openStore() {
        Context context = RuntimeEnvironment.getApplication();
        // allowMainThreadQueries keeps Room from throwing when the test thread or main-looper code
        // queries this store directly.
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        // The screen reaches the store through this static, as the tests that null it show, so
        // each test installs a wrapper over its own database's dao.
        CityDatabase.instance = new CityDatabase(context, database.dao());
    }

    @After
    public void closeStore() {
        // Clearing the static keeps one test's closed store from leaking into the next.
        CityDatabase.instance = null;
        database.close();
    }

    /**
     * Polls up to 500 rounds, idling the main looper and sleeping 10 ms each time, so a condition
     * gets about five seconds. The final check fails the test if it never turned true.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static CitySearchActivity open() throws InterruptedException {
        CitySearchActivity activity = Robolectric.buildActivity(CitySearchActivity.class).setup().get();
        // Both counts must be positive. The hot list fills even without a store, so waiting on it
        // alone would not prove the provinces loaded.
        waitFor(() -> activity.hotAdapter.getItemCount() > 0 && activity.provAdapter.getItemCount() > 0);
        return activity;
    }

    private static List<String> names(CityProvAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (CityInfo city : adapter.data) {
            names.add(city.getName__cn());
        }
        return names;
    }

    private static void tap(RecyclerView list, int position) {
        // RecyclerView creates view holders only after measure and layout. An exact 1080 width and
        // up to 1920 height lays out the rows, so the lookup returns a holder. A position that
        // does not fit in that height would still give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void theMainScreenOpensItWithTheScreensOwnHotCitiesAndTheStoresProvinces() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // clickMenuItem returns true only when the menu item was handled.
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_search_city));
        assertEquals(CitySearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        CitySearchActivity activity = open();
        assertEquals(HOT, names(activity.hotAdapter));
        // The order fixes the tap positions used below: position 1 is 河北 and position 5 is 广东.
        assertEquals(Arrays.asList("北京", "河北", "辽宁", "上海", "浙江", "广东", "四川"), names(activity.provAdapter));
        // The "Provinces" title and hidden go-back mark the top level. Each deeper level shows the
        // chosen name as the title and makes go-back visible.
        assertEquals("Provinces", activity.provText.getText().toString());
        assertEquals(View.GONE, activity.goBackText.getVisibility());
    }

    @Test
    public void aProvinceTapShowsItsCitiesThenDistrictsAndGoBackReturns() throws Exception {
        CitySearchActivity activity = open();
        // The cities of 河北 load asynchronously, so the test waits on the title change before
        // reading the list.
        tap(activity.provRecycler, 1);
        waitFor(() -> activity.provText.getText().toString().equals("河北"));
        assertEquals(Arrays.asList("石家庄", "唐山"), names(activity.provAdapter));
        assertEquals(View.VISIBLE, activity.goBackText.getVisibility());
        // Position 1 among 石家庄 and 唐山 is 唐山. Its district list starts with the city itself,
        // followed by 路北.
        tap(activity.provRecycler, 1);
        waitFor(() -> activity.provText.getText().toString().equals("唐山"));
        assertEquals(Arrays.asList("唐山", "路北"), names(activity.provAdapter));

        // Each go-back click steps up one level at once: first to 河北's cities, then to the seven
        // provinces with go-back hidden again.
        activity.goBackText.performClick();
        assertEquals(Arrays.asList("石家庄", "唐山"), names(activity.provAdapter));
        activity.goBackText.performClick();
        assertEquals("Provinces", activity.provText.getText().toString());
        assertEquals(7, activity.provAdapter.getItemCount());
        assertEquals(View.GONE, activity.goBackText.getVisibility());
    }

    @Test
    public void aKeywordListsMatchingCitiesAnUnknownOneShowsTheEmptyStateAndBackCloses() throws Exception {
        CitySearchActivity activity = open();
        // 朝阳 matches two rows of the same name. The search result arrives asynchronously, so its
        // count is polled.
        activity.searchEdit.setText("朝阳");
        waitFor(() -> activity.searchAdapter.getItemCount() == 2);
        assertEquals(Arrays.asList("朝阳", "朝阳"), names(activity.searchAdapter));
        assertEquals(View.VISIBLE, activity.keywordRecycler.getVisibility());
        assertEquals(View.GONE, activity.emptyGroup.getVisibility());

        // A keyword matching nothing hides the result list and shows the empty group, whose
        // recommend list holds the same nine hot cities.
        activity.searchEdit.setText("Atlantis");
        waitFor(() -> activity.emptyGroup.getVisibility() == View.VISIBLE && activity.recommendAdapter.getItemCount() > 0);
        assertEquals(View.GONE, activity.keywordRecycler.getVisibility());
        assertEquals(HOT, names(activity.recommendAdapter));

        // Cancel hides both the results and the empty state. The action bar's back button then
        // finishes the screen.
        activity.cancelText.performClick();
        assertEquals(View.GONE, activity.emptyGroup.getVisibility());
        assertEquals(View.GONE, activity.keywordRecycler.getVisibility());

        activity.actionBar.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void choosingADistrictStoresTheLocationAndTheCityJsonAndFinishes() throws Exception {
        CitySearchActivity activity = open();
        // Tap path: province 5 is 广东, its city 1 is 深圳, and that city's district 1 is 南山 with code
        // 440305. The last tap needs no wait because choosing a district takes effect at once.
        tap(activity.provRecycler, 5);
        waitFor(() -> activity.provText.getText().toString().equals("广东"));
        tap(activity.provRecycler, 1);
        waitFor(() -> activity.provText.getText().toString().equals("深圳"));
        tap(activity.provRecycler, 1);

        // One choice updates CityCache, LocationCityHelper and the current city name, and also
        // stores an H5CityInfo JSON in PreferenceStore, all before the screen finishes.
        assertEquals("440305", CityCache.INSTANCE.getCityCode());
        // the weather page shows the chosen city
        assertEquals("440305", LocationCityHelper.getCityCode());
        assertEquals("南山", unnamed.CityInfo.currentCityName());
        H5CityInfo stored = JSON.parseObject(PreferenceStore.getString("", ""), H5CityInfo.class);
        assertEquals("440305", stored.getCityCode());
        assertEquals("南山", stored.getCityName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLocationEventTakesTheCityItsDistrictLiesInWithinItsProvinceAndPassesAClosedScreenBy() throws Exception {
        // A screen built and destroyed before the event must ignore it, leaving its currentCity
        // null, while the open screen handles it.
        CitySearchActivity closed = Robolectric.buildActivity(CitySearchActivity.class).setup().destroy().get();
        CitySearchActivity activity = open();
        LocationModel location = new LocationModel();
        // Only the district is set. The screen resolves 双塔 to the city it lies in, code 211300,
        // takes that city and finishes.
        location.setDistrict("双塔");
        EventDispatcher.getInstance().post(location);
        waitFor(activity::isFinishing);
        assertEquals("211300", CityCache.INSTANCE.getCityCode());
        assertEquals("双塔", activity.currentCity);
        assertNull(closed.currentCity);
    }

    @Test
    public void aStoreThatCannotOpenLeavesTheScreensOwnHotListAndNoProvinces() throws Exception {
        // With no store instance the screen still fills its nine own hot cities but has no
        // province rows.
        CityDatabase.instance = null;
        CitySearchActivity activity = Robolectric.buildActivity(CitySearchActivity.class).setup().get();
        waitFor(() -> activity.hotAdapter.getItemCount() > 0);
        assertEquals(9, activity.hotAdapter.getItemCount());
        assertEquals(0, activity.provAdapter.getItemCount());
    }

    @Test
    public void aHotCellWithoutACodeIsChosenAndTheWeatherPageStillOpens() throws Exception {
        CityDatabase.instance = null;
        CitySearchActivity activity = Robolectric.buildActivity(CitySearchActivity.class).setup().get();
        waitFor(() -> activity.hotAdapter.getItemCount() > 0);
        // The first hot cell has no code. Choosing it must still update CityCache, and the main
        // screen built afterwards must set up and idle without throwing.
        tap(activity.hotRecycler, 0);
        assertEquals("", CityCache.INSTANCE.getCityCode());
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aStoreRowWithTheCodeOfAHotCityStandsInForIt() throws Exception {
        // A store row sharing the hot cities' code makes the hot list show the row's name in those
        // cells instead of their own.
        CityInfo row = new CityInfo();
        row.setCityCode("");
        row.setName__cn("Known");
        database.dao().insertAll(Collections.singletonList(row));
        CitySearchActivity activity = Robolectric.buildActivity(CitySearchActivity.class).setup().get();
        waitFor(() -> activity.hotAdapter.getItemCount() > 0);
        // the first city has no code at all; the other eight have the hidden (blank) one
        List<String> expected = new ArrayList<>(Collections.nCopies(9, "Known"));
        expected.set(0, "");
        assertEquals(expected, names(activity.hotAdapter));
    }

    @Test
    public void theWidgetCityListHidesTheLastDividerAndReportsTheTappedPosition() {
        // The adapter is driven directly, without a RecyclerView: two holders are created and
        // bound to positions 0 and 2 of three cities.
        QueryMyCityWidgetItemAdapter adapter = new QueryMyCityWidgetItemAdapter();
        for (String name : Arrays.asList("北京", "上海", "广州")) {
            CityInfo city = new CityInfo();
            city.setName__cn(name);
            adapter.getCities().add(city);
        }
        int[] tapped = {-1};
        // A one-element array lets the lambda record the position, since locals captured by a
        // lambda must be effectively final.
        adapter.setListener(position -> tapped[0] = position);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        QueryMyCityWidgetItemAdapter.viewHolder first = (QueryMyCityWidgetItemAdapter.viewHolder) adapter.onCreateViewHolder(parent, 0);
        QueryMyCityWidgetItemAdapter.viewHolder last = (QueryMyCityWidgetItemAdapter.viewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(last, 2);

        assertEquals("广州", last.getTitleView().getText().toString());
        assertEquals(View.VISIBLE, first.getLineView().getVisibility());
        // The last row's divider is INVISIBLE rather than GONE, so it keeps its space while not
        // showing.
        assertEquals(View.INVISIBLE, last.getLineView().getVisibility());
        last.itemView.performClick();
        assertEquals(2, tapped[0]);
    }
}
