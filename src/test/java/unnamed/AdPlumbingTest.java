/*
 * Tests the ad plumbing against a local MockWebServer. Before each test the stored API host is
 * pointed at that server, so reported events and config requests reach it, and the tests read them
 * back with nextEvent or takeRequest. The recorder helper builds listener proxies that append
 * every call to a shared list, which makes the order of forwarded callbacks assertable. The cases
 * covered are listener fan-out, result-code resolution over node chains, the reward-video failure
 * path and the position config fallbacks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdPlumbingTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void pointTheApiHostAtALocalServer() throws Exception {
        // Gives the utility library the application before any code under test needs a context
        // from it.
        Utils.init(RuntimeEnvironment.getApplication());
        server.start();
        // server.url includes the port chosen by start, so the host can only be stored after
        // start.
        PreferenceStore.putString(AnalyticsReporter.KEY_API_HOST, server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** A listener that writes down each call it gets, an ErrorInfo by its code. */
    static <T> T recorder(Class<T> type, String name, List<String> calls) {
        // Every proxied method returns null. This suits interfaces whose methods return void or
        // objects; a method returning a primitive would fail when null is unboxed.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Only the first argument is logged, and a call with no arguments logs just its name.
            // For example, onAdShowFailed with an ErrorInfo of code -500 logs
            // "main.onAdShowFailed-500".
            Object arg = args == null ? "" : args[0] instanceof ErrorInfo ? ((ErrorInfo) args[0]).getCode() : args[0];
            calls.add(name + "." + method.getName() + arg);
            return null;
        }));
    }

    /** The event the statistics host got next (SensorsReportController wraps it under its hidden key ""). */
    static JSONObject nextEvent(MockWebServer server) throws Exception {
        // takeRequest returns null after five seconds, so a missing event ends in an exception
        // rather than a hang.
        return new JSONObject(server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8()).getJSONObject("");
    }

    @Test
    public void compositeListenerForwardsToTheListenerAndTheList() {
        List<String> calls = new ArrayList<>();
        IAdListener2 main = recorder(IAdListener2.class, "main", calls);
        IAdListener other = recorder(IAdListener.class, "other", calls);
        // The null in the list produces no call in the expected log, so the composite steps over
        // null listeners.
        CompositeAdListener composite = new CompositeAdListener(main, Arrays.asList(other, null));
        ExtraReward reward = new ExtraReward();

        composite.onAdLoaded();
        composite.onAdExtraReward(reward);
        composite.onAdShowFailed();

        // onAdExtraReward reaches main alone. The no-argument onAdShowFailed reaches main twice,
        // first with an ErrorInfo of code -500 and then as the plain call, and reaches other only
        // as the plain call.
        assertEquals(Arrays.asList("main.onAdLoaded", "other.onAdLoaded", "main.onAdExtraReward" + reward,
                "main.onAdShowFailed-500", "main.onAdShowFailed", "other.onAdShowFailed"), calls);
    }

    @Test
    public void trackerResolvesTheResultOfAChainAndReportsIt() throws Exception {
        AdLoadTracker tracker = new AdLoadTracker("p1");
        ResultNode pending = new ResultNode();
        ResultNode shown = new ResultNode();
        shown.shown = true;
        shown.code = 7;
        // The wrapper leads to pending, whose next is shown with code 7; answered has code 5 and
        // its next is failed with code 3.
        pending.next = shown;
        ResultNode failed = new ResultNode();
        failed.failed = true;
        failed.code = 3;
        ResultNode answered = new ResultNode();
        answered.hasResult = true;
        answered.code = 5;
        answered.next = failed;
        WrapperNode wrapper = new WrapperNode();
        wrapper.wrapped = pending;

        // Expected results: null gives -1, an empty wrapper gives -2 and a cancelled node gives
        // -1. The wrapper is followed through pending to shown, giving 7. answered gives its own 5
        // without reaching failed. A failed node or a blank node gives -1.
        assertEquals(-1, tracker.resolveResultCode(null));
        assertEquals(-2, tracker.resolveResultCode(new WrapperNode()));
        assertEquals(-1, tracker.resolveResultCode(new CancelledNode()));
        assertEquals(7, tracker.resolveResultCode(wrapper));
        assertEquals(5, tracker.resolveResultCode(answered));
        assertEquals(-1, tracker.resolveResultCode(failed));
        assertEquals(-1, tracker.resolveResultCode(new ResultNode()));

        // The report request needs a queued answer, so a response is enqueued before reportResult
        // sends it.
        server.enqueue(new MockResponse().setBody("{}"));
        PositionConfigBean config = new PositionConfigBean();
        config.adPosName = "Home";
        config.crowdId = "c1";
        // The config's name and crowd id and the scene are stored on the tracker and reappear as
        // properties of the reported event.
        tracker.applyPositionConfig(config, "home");
        tracker.reportResult(wrapper);

        JSONObject properties = nextEvent(server).getJSONObject("properties");
        assertEquals("p1", properties.getString("position_id"));
        assertEquals("Home", properties.getString("ad_pos_name"));
        assertEquals("c1", properties.getString("crowd_id"));
        assertEquals("home", properties.getString("scene"));
        // the tracker's own keys are hidden strings: all land on "", where the result code, put last, stays
        assertEquals(7, properties.getInt(""));
    }

    @Test
    public void rewardVideoWithoutAnAdLoadsTheNextAndReportsTheFailure() throws Exception {
        // The failure sends two events, ad_fail and then ad_load_fail, so two responses are
        // queued.
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody("{}"));
        List<String> calls = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.sceneAdId = "s1";
        RewardVideoInterstitial ad = new RewardVideoInterstitial(activity, new AdSource("gdt"), item,
                recorder(IAdListener.class, "listener", calls), new AdWorkerParams(), "slot1");

        ad.loadAd();

        // The listener has already been told by the time loadAd returns, so the failure path runs
        // before that call ends.
        assertEquals(Arrays.asList("listener.onAdFailedno ad available"), calls);
        assertFalse(ad.loadSucceed);
        JSONObject fail = nextEvent(server);
        assertEquals("ad_fail", fail.getString("event"));
        assertEquals(3, fail.getJSONObject("properties").getInt("status"));
        JSONObject loadFail = nextEvent(server);
        assertEquals("ad_load_fail", loadFail.getString("event"));
        assertEquals("slot1", loadFail.getJSONObject("properties").getString("position_id"));
        assertEquals("s1", loadFail.getJSONObject("properties").getString("scene_ad_id"));
        // The message is the code 5004 followed directly by the error text.
        assertEquals("5004no ad available", loadFail.getJSONObject("properties").getString("message"));
    }

    @Test
    public void positionConfigFallsBackToTheLocalConfig() throws Exception {
        PositionConfigLoader loader = new PositionConfigLoader(RuntimeEnvironment.getApplication());
        server.enqueue(new MockResponse().setBody("{\"data\":{\"adPosName\":\"Home\",\"stgId\":3}}"));
        // After await, the Answer's data field holds the resolved config and its failure field
        // holds the error text.
        NoticeRequestTest.Answer<PositionConfigBean> fromServer = new NoticeRequestTest.Answer<>();
        loader.load(new PositionConfigRequest("p1", fromServer));
        assertEquals("Home", fromServer.await().data.getAdPosName());
        // The first request carries only the position id as its JSON body.
        assertEquals("{\"positionId\":\"p1\"}", server.takeRequest().getBody().readUtf8());

        // the server asks for the previous strategy: the kept config is used
        server.enqueue(new MockResponse().setBody("{\"data\":{\"adPosName\":\"New\",\"usePreStg\":true}}"));
        NoticeRequestTest.Answer<PositionConfigBean> previous = new NoticeRequestTest.Answer<>();
        loader.load(new PositionConfigRequest("p1", previous));
        // The server's answer named New, yet the config kept from the first load comes back, still
        // with stgId 3, and p1 is recorded among the requested ids.
        assertEquals("Home", previous.await().data.getAdPosName());
        assertEquals(3, previous.data.getStgId());
        assertTrue(PositionConfigCache.requestedPositionIds.contains("p1"));

        // A 500 reply makes the loader return the kept p1 config, marked as a local cache config
        // with a reason.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        NoticeRequestTest.Answer<PositionConfigBean> onError = new NoticeRequestTest.Answer<>();
        loader.load(new PositionConfigRequest("p1", onError));
        assertEquals("Home", onError.await().data.getAdPosName());
        assertTrue(onError.data.isLocalCacheConfig());
        // code and message, joined by a hidden string
        assertEquals("500ServerError", onError.data.getUseLocalStgReason());

        // Nothing was kept for p2, so the request fails and the failure text is the HTTP status.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        NoticeRequestTest.Answer<PositionConfigBean> nothingKept = new NoticeRequestTest.Answer<>();
        loader.load(new PositionConfigRequest("p2", nothingKept));
        assertEquals("500", nothingKept.await().failure);
    }
}
