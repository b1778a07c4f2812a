/*
 * Tests push start-up and statistics reporting against a MockWebServer set as the API host.
 * startPush asks the server which push service to use. It then either builds the vendor client
 * kept in HuaweiPushHolder.apiClient or initialises PushManager, and the test clears both before
 * each run and waits for one to appear. The other tests check that statistics requests reuse
 * Volley's dispatcher threads and that SensorsEventListener sends its daily report at most once
 * per day of the year.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.android.volley.NetworkDispatcher;
import com.blankj.utilcode.util.Utils;
import com.huawei.hms.support.api.push.HuaweiPush;
import com.igexin.sdk.PushManager;

import java.util.Calendar;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PushAndStatisticsTest {
    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void pointTheApiHostAtALocalServer() throws Exception {
        Utils.init(app);
        // Both markers start empty, so each await sees only the effect of the current startPush.
        HuaweiPushHolder.apiClient = null;
        PushManager.getInstance().initializedContext = null;
        server.start();
        PreferenceStore.putString(AnalyticsReporter.KEY_API_HOST, server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Polls up to 500 rounds of 10 ms, idling the main looper each round so callbacks posted there
     * run before the condition is checked again.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue("not done", done.getAsBoolean());
    }

    @Test
    public void pushRegistersTheVendorTheServersAnswerPicks() throws Exception {
        // The brand is set before init so the provider sees it.
        ShadowBuild.setBrand("HUAWEI");
        PushServiceProvider provider = new PushServiceProvider();
        provider.init(app);

        // the answer's switch sits under a hidden key, ""
        server.enqueue(new MockResponse().setBody("{\"data\":{\"\":true}}"));
        provider.startPush(app, true);
        await(() -> HuaweiPushHolder.apiClient != null);
        // A true switch builds the vendor client with a connect request, normal-message receiving
        // on and the push API added, and leaves PushManager alone.
        assertTrue(HuaweiPushHolder.apiClient.connectRequested);
        assertTrue(HuaweiPushHolder.apiClient.receiveNormalMsg);
        assertTrue(HuaweiPushHolder.apiClient.apis.contains(HuaweiPush.PUSH_API));
        assertNull(PushManager.getInstance().initializedContext);

        HuaweiPushHolder.apiClient = null;
        server.enqueue(new MockResponse().setBody("{\"data\":{\"\":false}}"));
        provider.startPush(app, true);
        await(() -> PushManager.getInstance().initializedContext != null);
        // A false switch initialises PushManager with the application object itself.
        assertSame(app, PushManager.getInstance().initializedContext);

        PushManager.getInstance().initializedContext = null;
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        provider.startPush(app, true);
        await(() -> PushManager.getInstance().initializedContext != null);
        // A server error also falls back to PushManager, and the vendor client is never built.
        assertNull(HuaweiPushHolder.apiClient);
    }

    /**
     * Counts live threads that are Volley NetworkDispatchers. NoticeRequestTest also uses it to
     * show that a second request starts no new queue.
     */
    static long volleyDispatchers() {
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread instanceof NetworkDispatcher).count();
    }

    @Test
    public void statisticsRequestsShareOneQueue() throws Exception {
        ReportCallback callback = new ReportCallback(new AppContextHolder(app));
        ApiRequest.of(server.url("/first").toString()).send(callback);
        long dispatchers = volleyDispatchers();
        ApiRequest.of(server.url("/second").toString()).send(callback);
        assertEquals(dispatchers, volleyDispatchers());
        // The timeouts make a lost request fail the test instead of hanging it. Paths are compared
        // as a set because the dispatchers may send the two requests in either order.
        Set<String> paths = Set.of(server.takeRequest(5, TimeUnit.SECONDS).getPath(), server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertEquals(Set.of("/first", "/second"), paths);
    }

    @Test
    public void trackedEventsReportOnceADay() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        // The identity report below reads its user_id from here.
        AdConfigHolder.getInstance().userId = "u1";
        SensorsEventListener listener = new SensorsEventListener(app);

        // "$AppStart" is accepted but sends nothing within the next second.
        assertTrue(listener.onTrackEvent("$AppStart", new JSONObject()));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));

        // the day's events are named by hidden strings (""); the device report's URL charset is one too, so
        // ParamEncoder refuses it and only the identity sync that follows reaches the server
        listener.onTrackEvent("", new JSONObject());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        JSONObject identity = AdPlumbingTest.nextEvent(server);
        assertEquals("identity", identity.getString("event"));
        assertEquals("u1", identity.getJSONObject("properties").getString("user_id"));
        // The day of the year is stored, and that is what blocks a second report on the same day.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), PreferenceStore.getInt("", 0));

        listener.onTrackEvent("", new JSONObject());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A repeat on the same day reaches the server with nothing.
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
    }
}
