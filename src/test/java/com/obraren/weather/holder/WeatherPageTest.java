/*
 * Tests the weather page's holders and fragment against one fixed page JSON, parsed into
 * WPageDataBean before each test. A MockWebServer is started and its URL stored as the analytics
 * API host. The realtime tests bind the holder and check its rain list, current weather and
 * observer count on rebinding. Another test drives the broadcast player and voice pieces by
 * advancing looper time. Further tests bind the air-quality header, rank and details holders,
 * check the night zone before sunrise, and load the whole weather tab from one queued server
 * response.
 */
package com.obraren.weather.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.obraren.tools.bean.WBroadcastTextBean;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.tools.bean.WResourceBean;
import com.obraren.tools.view.UPMarqueeView;
import com.obraren.weather.R;
import com.obraren.weather.databinding.WeatherRealtimeHolderMainweatherBinding;
import com.obraren.weather.fragment.WeatherFragment;
import com.obraren.weather.model.bean.PairBean;
import com.obraren.weather.viewmodel.bean.AnimType;
import com.obraren.weather.viewmodel.bean.WTimeZone;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.AnalyticsReporter;
import unnamed.FlagStore;
import unnamed.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class WeatherPageTest {
    static final String PAGE = "{\"realTimeWeather\":{\"temperature\":\"26\",\"humidity\":\"60%\",\"aqiInt\":85,\"windLevel\":\"3\","
            + "\"windDirection\":\"NE\",\"weatherType\":\"CLEAR_DAY\",\"weatherCustomDesc\":\"Sunny\",\"sunriseTime\":\"06:10\","
            + "\"sunsetTime\":\"2024-06-01 19:45:00\"},\"airQuality\":{\"aqiSuggestMeasures\":\"Fine for sports\",\"pm25\":\"35\","
            + "\"pm10\":\"60\",\"so2\":\"5\",\"no2\":\"20\",\"co\":\"0.6\",\"o3\":\"90\",\"ranking\":3,\"rankTotal\":120},"
            + "\"forecast24HourWeather\":{\"description\":\"No rain for two hours\",\"forecast24HourWeathers\":["
            + "{\"date\":\"2024-06-01 14:00:00\",\"temperature\":\"27\",\"weatherType\":\"LIGHT_RAIN\"},"
            + "{\"date\":\"2024-06-01 15:00:00\",\"temperature\":\"28\",\"weatherType\":\"CLOUDY\"}]},"
            + "\"forecast15DayWeathers\":[{\"temperature\":{\"avg\":\"24\"},\"ultraviolet\":{\"desc\":\"Strong\"},\"humidity\":{\"avg\":\"55%\"},"
            + "\"visibility\":{\"avg\":\"12\"},\"pressure\":{\"avg\":\"1008\"},\"windLevel\":{\"avg\":\"3\"},\"windDirection\":\"NE\"}],"
            + "\"earlyWarningWeathers\":[{\"title\":\"Heat warning\",\"content\":\"Stay out of the sun\"}]}";

    private final MockWebServer server = new MockWebServer();
    private AppCompatActivity activity;
    private FrameLayout parent;
    private WPageDataBean page;

    @Before
    public void setUp() throws Exception {
        QueueDispatcher dispatcher = new QueueDispatcher();
        // With failFast, a request arriving when the queue is empty gets a failure response at
        // once instead of blocking the test.
        dispatcher.setFailFast(true);
        server.setDispatcher(dispatcher);
        server.start();
        // The host is stored before the activity is built, so code reading it during setup already
        // sees the mock server.
        PreferenceStore.putString(AnalyticsReporter.KEY_API_HOST, server.url("/").toString());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        parent = new FrameLayout(activity);
        page = JSON.parseObject(PAGE, WPageDataBean.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private MainWeatherRealtimeHolder realtimeHolder() {
        // Each call builds a new holder under the shared activity, with code "c1", name "City" and
        // position 0.
        return new MainWeatherRealtimeHolder(activity, "c1", "City", activity.getSupportFragmentManager(), parent, 0);
    }

    /** Creates and binds the adapter's item at the position. */
    private static View item(RecyclerView list, int position) {
        // Using the adapter directly skips layout, so any position is readable even if the list
        // would not show it.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void realtimeHolderShowsTheRainListAndTheWeatherNow() {
        MainWeatherRealtimeHolder holder = realtimeHolder();
        holder.bindData(page, "");
        WeatherRealtimeHolderMainweatherBinding binding = holder.binding;

        assertEquals("No rain for two hours", binding.rainDescriptionText.getText().toString());
        assertEquals(2, binding.rainList.getAdapter().getItemCount());
        // Position 1 is the second forecast hour: its time shows as 15:00 and its temperature 28
        // as 28°.
        View hour = item(binding.rainList, 1);
        assertEquals("15:00", text(hour, R.id.tv_hour));
        assertEquals("28°", text(hour, R.id.tv_hour_temperature));

        holder.updateViews(new PairBean("", 0L, AnimType.TIME), page);
        // startsWith leaves room for a unit or suffix after 26.
        assertTrue(binding.temperatureText.getText().toString().startsWith("26"));
        assertEquals("Sunny", binding.weatherText.getText().toString());
        String wind = binding.windText.getText().toString();
        // The wind text starts with direction NE and level 3 and ends with the 60% humidity. The
        // text in between is not fixed by the test.
        assertTrue(wind, wind.startsWith("NE3") && wind.endsWith("60%"));
        assertEquals(View.VISIBLE, binding.broadcastEntryLayout.getVisibility());
        assertEquals(View.GONE, binding.voiceContentLayout.getVisibility());

        // binding again adds no second set of observers
        int observers = ((LifecycleRegistry) activity.getLifecycle()).getObserverCount();
        holder.setLastRefreshTime(0);
        holder.bindData(page, "");
        assertEquals(observers, ((LifecycleRegistry) activity.getLifecycle()).getObserverCount());
    }

    @Test
    public void broadcastResourcesStartThePlayerAndTheVoiceDrivesTheViews() {
        // Both are statics shared between tests, so they are reset here. hasPlayedVoice is
        // expected to turn true once playback starts.
        WeatherFragment.currentIndex = 0;
        FlagStore.hasPlayedVoice = false;
        String audio = server.url("/voice.mp3").toString();
        // ShadowMediaPlayer plays only data sources it has media info for. A 4000 ms duration with
        // 0 preparation delay makes the voice audio last four seconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(4000, 0));
        MainWeatherRealtimeHolder holder = realtimeHolder();
        holder.bindData(page, "");
        WeatherRealtimeHolderMainweatherBinding binding = holder.binding;
        // The four pieces are timed at 0, 1000, 2000 and 3000 ms, and the looper advances below
        // step through them one by one.
        holder.viewModel.getBroadcastText().setValue(JSON.parseObject("{\"text\":\"Good morning\",\"audioUrl\":\"" + audio + "\",\"pieces\":["
                + "{\"text\":\"Saturday\",\"time\":0,\"anim\":\"TIME_TITLE\"},{\"text\":\"Sunny\",\"time\":1000,\"anim\":\"MAIN_WEATHER\"},"
                + "{\"text\":\"26 degrees\",\"time\":2000,\"anim\":\"TEMPERATURE\"},{\"text\":\"\",\"time\":3000,\"anim\":\"FINISH\"}]}",
                WBroadcastTextBean.class));
        assertEquals("Good morning", binding.voiceText.getText().toString());

        String video = server.url("/anchor2.mp4").toString();
        // Two anchors, the second flagged isDefault. Each anchor's modelDesc fills one of the two
        // description views in order.
        holder.viewModel.getBroadcastResourceLiveData().setValue(JSON.parseObject("{\"broadcastResourceResponses\":["
                + "{\"anchorId\":\"a1\",\"videoResource\":{\"downloadUrl\":\"" + server.url("/anchor1.mp4") + "\",\"modelDesc\":\"Calm\"},\"pictureResource\":{}},"
                + "{\"anchorId\":\"a2\",\"isDefault\":true,\"videoResource\":{\"downloadUrl\":\"" + video + "\",\"modelDesc\":\"Lively\"},"
                + "\"pictureResource\":{}}]}", WResourceBean.class));
        assertEquals("Calm", binding.descView1.getText().toString());
        assertEquals("Lively", binding.descView2.getText().toString());
        SimpleExoPlayer player = (SimpleExoPlayer) binding.playerView.getPlayer();
        // Right after the resource is set the player is still buffering; the idle below lets it
        // become ready.
        assertEquals(Player.STATE_BUFFERING, player.getPlaybackState());

        // ready: the video shows and the voice starts with its first piece
        ShadowLooper.idleMainLooper();
        assertEquals(Player.STATE_READY, player.getPlaybackState());
        assertTrue(player.getPlayWhenReady());
        assertEquals(View.VISIBLE, binding.playerView.getVisibility());
        assertEquals(View.GONE, binding.defaultPlayerImage.getVisibility());
        assertEquals(View.GONE, binding.voiceView.getVisibility());
        assertTrue(FlagStore.hasPlayedVoice);
        assertEquals("Saturday", binding.voiceTitleText.getText().toString());
        assertEquals(View.VISIBLE, binding.voiceContentLayout.getVisibility());
        assertEquals(View.INVISIBLE, binding.broadcastEntryLayout.getVisibility());

        // Each 1000 ms advance reaches the next piece: MAIN_WEATHER at 1000 shows Sunny, and
        // TEMPERATURE at 2000 shows its text and hides the weather line. FINISH at 3000 shows the
        // finish layout.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals("Sunny", binding.voiceWeatherText.getText().toString());
        assertEquals(View.VISIBLE, binding.windText.getVisibility());

        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals("26 degrees", binding.voiceTemperatureText.getText().toString());
        assertEquals(View.VISIBLE, binding.voiceTemperatureText.getVisibility());
        assertEquals(View.GONE, binding.voiceWeatherText.getVisibility());

        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, binding.finishLayout.getVisibility());
        assertEquals(View.GONE, binding.voiceTitleText.getVisibility());

        // the audio ends: half a second later the page is back to the weather now, the video paused
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, binding.broadcastEntryLayout.getVisibility());
        assertEquals(View.GONE, binding.voiceContentLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.voiceView.getVisibility());
        assertFalse(player.getPlayWhenReady());
    }

    @Test
    public void airQualityHoldersShowThePlateTheGasesTheRankAndTheDetails() {
        AirQualityHeader2 header = new AirQualityHeader2(activity, "c1", "City", activity.getSupportFragmentManager(), parent);
        header.bindData(page, "");
        // aqiInt 85 shows on the plate and is described as Good.
        assertEquals("85", text(header.itemView, R.id.aq_plate));
        assertEquals("Good", text(header.itemView, R.id.tv_air_aqi_desc));
        assertEquals("Fine for sports", text(header.itemView, R.id.tv_header_recommond));
        RecyclerView gases = header.itemView.findViewById(R.id.gas_recycler_view);
        // Six gas rows in the JSON's order, pm25, pm10, so2, no2, co, o3: position 0 is pm25's 35
        // and position 4 is co's 0.6.
        assertEquals(6, gases.getAdapter().getItemCount());
        assertEquals("35", text(item(gases, 0), R.id.tv_gas_value));
        assertEquals("0.6", text(item(gases, 4), R.id.tv_gas_value));

        AirQualityRankHolder rank = new AirQualityRankHolder(activity, "c1", "City", activity.getSupportFragmentManager(), parent);
        rank.bindData(page, "");
        // ranking 3 and rankTotal 120 from the JSON show as 3/120.
        assertEquals("3/120", text(rank.itemView, R.id.tv_top));

        AirQualityInfoHolder info = new AirQualityInfoHolder(activity.getLayoutInflater().inflate(R.layout.weather_air_detailinfo_layout, parent, false));
        // Only the first day's forecast is bound. Its detail rows put ultraviolet at 1, humidity
        // at 2, pressure at 4 and wind direction at 5.
        info.bindForecast(page.forecast15DayWeathers.get(0));
        RecyclerView details = info.itemView.findViewById(R.id.rv_list);
        assertEquals(6, details.getAdapter().getItemCount());
        assertEquals("Strong", text(item(details, 1), R.id.tv_air_qua));
        assertEquals("55%", text(item(details, 2), R.id.tv_air_qua));
        assertEquals("1008", text(item(details, 4), R.id.tv_air_qua));
        assertEquals("NE", text(item(details, 5), R.id.tv_air_quality));
    }

    @Test
    public void beforeSunriseIsNight() {
        // morning and afternoon need the sunrise and sunset read, and their separator is a hidden string
        TimeZone saved = TimeZone.getDefault();
        // Finds a whole-hour offset at which the local hour is 4. Example: UTC hour 10 gives
        // (4-10)%24 = -6, +24 = 18, %24 = 18. Since 18 exceeds 12 it becomes -6, so the zone is
        // GMT-06:00, where it is 04:00, before the 06:10 sunrise. The double modulo keeps the
        // result in 0..23, because Java's % can be negative.
        int offset = ((4 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)) % 24 + 24) % 24;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset > 12 ? offset - 24 : offset)));
        try {
            assertEquals(WTimeZone.NIGHT, realtimeHolder().getWeatherZone("06:10", "2024-06-01 19:45:00"));
        } finally {
            // The default zone is restored in finally so it does not leak into other tests even
            // when the assertion fails.
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void theWeatherTabLoadsThePageFromTheServerAndAWarningOpensItsDialog() throws Exception {
        // The body wraps PAGE under data with code 0. It is the only queued response, so any
        // second request hits the fail-fast dispatcher.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":" + PAGE + "}"));
        // commitNow attaches the fragment synchronously, so its views exist for findViewById right
        // away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WeatherFragment()).commitNow();
        RecyclerView list = activity.findViewById(R.id.content_recycler_view);
        // Same polling as elsewhere: up to 500 rounds of idling and 10 ms sleeps until the list
        // has items.
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // takeRequest returns the first recorded request; the page load must be a POST.
        assertEquals("POST", server.takeRequest().getMethod());
        // the warnings, the weather now, the air quality, its rank and the day's details
        assertEquals(5, list.getAdapter().getItemCount());
        // Idling 100 ms lets the list lay out its rows so getChildAt finds their views.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("No rain for two hours", text(list.getChildAt(1), R.id.rain_description_text));

        // Row 0 is the warnings row, itself a UPMarqueeView whose first child shows the first
        // warning's title.
        UPMarqueeView warnings = (UPMarqueeView) list.getChildAt(0);
        assertEquals("Heat warning", ((TextView) warnings.getChildAt(0)).getText().toString());
        warnings.getChildAt(0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Stay out of the sun", shadowOf(dialog).getMessage().toString());
    }
}
