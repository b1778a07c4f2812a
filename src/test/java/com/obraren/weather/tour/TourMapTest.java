/*
 * Robolectric tests for the tour map, served by a MockWebServer that holds one canned JSON answer
 * listing five cities. The first test checks that TourMapViewModel publishes the count, the index
 * and the search results to its LiveData. The second checks that WeatherRankActivity renders the
 * ranking rows and opens the city detail page. A polling helper idles the main looper until the
 * asynchronous results arrive.
 */
package com.obraren.weather.tour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.common.view.CommonActionBar;
import com.obraren.tools.bean.ScenicSpotIndexBean;
import com.obraren.weather.R;
import com.obraren.weather.databinding.AdapterTourMapCityBinding;
import com.obraren.weather.fragment.activity.WeatherRankActivity;

import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AnalyticsReporter;
import unnamed.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class TourMapTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void pointTheApiHostAtALocalServer() throws Exception {
        // every request gets the same answer: the count and the index each read their own fields of it
        StringBuilder cities = new StringBuilder();
        for (int i = 1; i <= 5; i++) {
            // Builds "City 1" to "City 5", each with weather type CLOUDY, custom description
            // "Rain" and average temperature "21.6". The comma goes only before the second and
            // later entries, so the JSON array stays valid.
            cities.append(i > 1 ? "," : "").append("{\"cityName\":\"City ").append(i)
                    .append("\",\"weatherDataResponses\":[{\"dayWeatherType\":\"").append("CLOUDY")
                    .append("\",\"dayWeatherCustomDesc\":\"Rain\",\"temperature\":{\"avg\":\"21.6\"}}]}");
        }
        QueueDispatcher dispatcher = new QueueDispatcher();
        // Nothing is ever enqueued. With an empty queue, QueueDispatcher answers every request
        // with the fail-fast response set here, and that answer's count of 5 matches the five
        // listed cities.
        dispatcher.setFailFast(new MockResponse().setBody("{\"code\":0,\"data\":{\"count\":5,\"list\":[" + cities + "]}}"));
        server.setDispatcher(dispatcher);
        server.start();
        PreferenceStore.putString(AnalyticsReporter.KEY_API_HOST, server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Polls about five seconds (500 rounds of 10 ms) while idling the main looper. Here an
     * interrupt simply propagates through the throws clause.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void theViewModelPostsWhatTheServerAnswersForCountIndexAndSearch() throws Exception {
        TourMapViewModel model = new TourMapViewModel();
        model.fetchCount("101010100");
        await(() -> model.getCountLiveData().getValue() != null);
        // The count comes from data.count in the shared answer.
        assertEquals(5, model.getCountLiveData().getValue().count);

        model.fetchIndex("101010100", true);
        await(() -> model.getIndexLiveData().getValue() != null);
        // Index 1 is the second city. The average temperature stays the string "21.6" in the bean.
        ScenicSpotIndexBean.ListBean second = model.getIndexLiveData().getValue().list.get(1);
        assertEquals("City 2", second.cityName);
        assertEquals("21.6", second.weatherDataResponses.get(0).temperature.avg);

        model.searchCities("City");
        await(() -> model.getSearchLiveData().getValue() != null);
        // Three requests were made: count, index and search. takeRequest returns the earliest one,
        // the count request, and checks that it was a POST.
        assertEquals(3, server.getRequestCount());
        assertEquals("POST", server.takeRequest().getMethod());
    }

    @Test
    public void theRankShowsPlaceIconsForTheFirstThreeThenNumbersAndOpensACity() throws Exception {
        WeatherRankActivity activity = Robolectric.buildActivity(WeatherRankActivity.class, new Intent().putExtra("", 0)).setup().get();
        TourMapCityAdapter adapter = activity.getCityAdapter();
        // Setup starts the fetch, so the test waits until the adapter holds all five cities.
        await(() -> adapter.getItemCount() == 5);
        assertEquals("5 hot cities", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());

        RecyclerView list = activity.findViewById(R.id.rv_rank);
        // Places one to three each have their own icon, and places four and five share the common
        // one.
        int[] placeIcons = {R.drawable.ic_tour_rank_1, R.drawable.ic_tour_rank_2, R.drawable.ic_tour_rank_3,
                R.drawable.ic_tour_rank_common, R.drawable.ic_tour_rank_common};
        View fifth = null;
        for (int i = 0; i < 5; i++) {
            // Each position is bound directly through the adapter with a new holder, so all five
            // rows are checked.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
            adapter.onBindViewHolder(holder, i);
            AdapterTourMapCityBinding row = AdapterTourMapCityBinding.bind(holder.itemView);
            assertEquals("place " + i, placeIcons[i], resId(row.ivRank));
            // The rank number text is hidden for the top three and visible from the fourth row on.
            assertEquals(i < 3 ? View.GONE : View.VISIBLE, row.tvRank.getVisibility());
            assertEquals("City " + (i + 1), row.tvCityName.getText().toString());
            // The row shows the average without decimals: 21.6 becomes "21°", so the value is cut,
            // not rounded (rounding would give 22).
            assertEquals("21°", row.tvTemperature.getText().toString());
            fifth = holder.itemView;
        }
        // The fifth row (i = 4) shows "5", a one-based rank.
        assertEquals("5", AdapterTourMapCityBinding.bind(fifth).tvRank.getText().toString());
        // Weather type CLOUDY maps to the weather_cloudy icon.
        assertEquals(R.drawable.weather_cloudy, resId(AdapterTourMapCityBinding.bind(fifth).ivWeatherIcon));

        fifth.performClick();
        // Clicking the row starts an activity, and the captured intent is replayed to build
        // TourCityDetailActivity.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        TourCityDetailActivity city = Robolectric.buildActivity(TourCityDetailActivity.class, detail).setup().get();
        CommonActionBar actionBar = city.findViewById(R.id.actionbar);
        // The title is set asynchronously, hence the wait for "City 5".
        await(() -> "City 5".contentEquals(actionBar.titleView.getText()));
        // Unlike the row, the detail joins the custom description with the full average, giving
        // "Rain 21.6°".
        assertEquals("Rain 21.6°", ((TextView) city.findViewById(R.id.tv_weather)).getText().toString());
    }

    private static int resId(ImageView view) {
        // Fails clearly if no drawable was set, before the source resource id is read.
        assertNotNull(view.getDrawable());
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
