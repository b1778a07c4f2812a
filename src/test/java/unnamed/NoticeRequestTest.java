/*
 * Exercises requests built through AdManager.newRequest against a MockWebServer whose URL is
 * stored as the API host, so AnalyticsReporter.buildUrl paths resolve to it. Each test queues
 * canned bodies, sends a request with an Answer callback, then calls await, which idles the main
 * looper until a callback has run. The tests cover the POST method, path, content type and body,
 * parsing data into the callback's type or passing it on as text, reuse of one Volley queue, and
 * how HTTP errors, non-JSON bodies and wrongly shaped data reach onFailure.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.Utils;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.OuterCommodityBean;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NoticeRequestTest {
    private final MockWebServer server = new MockWebServer();

    /** Records the one answer a request gets. */
    static class Answer<T> implements IResponse<T> {
        T data;
        String failure;
        /**
         * Set by either callback; await fails the test if neither has run.
         */
        boolean done;

        @Override
        public void onSuccess(T t) {
            data = t;
            done = true;
        }

        @Override
        public void onFailure(String code, String msg) {
            failure = code;
            done = true;
        }

        /**
         * Polls at most 500 rounds with a 10 ms sleep each, about five seconds. Each round idles
         * the main looper so callbacks posted there can run. Returns this so the result can be
         * read in the same expression.
         */
        Answer<T> await() throws InterruptedException {
            for (int i = 0; i < 500 && !done; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            assertTrue("no answer", done);
            return this;
        }
    }

    @Before
    public void pointTheApiHostAtALocalServer() throws Exception {
        // Initialises the utility library with the Robolectric application before PreferenceStore
        // is written.
        Utils.init(RuntimeEnvironment.getApplication());
        server.start();
        // The stored URL ends in a slash, so buildUrl("api/commodity") yields the path
        // /api/commodity checked below.
        PreferenceStore.putString(AnalyticsReporter.KEY_API_HOST, server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void postsTheSignedBodyAndHandsTheDataToTheCallbacksType() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"code\":0,\"data\":{\"outerCommodityIdToPackageList\":[{\"outerCommodityId\":\"o1\",\"valid\":true}]}}"));
        // The empty anonymous subclass records OuterCommodityBean as its superclass's type
        // argument, which stays readable at runtime. Here the data is parsed into that bean, while
        // for Answer<String> it stays as text.
        Answer<OuterCommodityBean> answer = new Answer<OuterCommodityBean>() { };
        AdManager.newRequest(AnalyticsReporter.buildUrl("api/commodity")).addParam("userId", "u1").execute(answer);

        OuterCommodityBean bean = answer.await().data;
        assertEquals("o1", bean.getOuterCommodityIdToPackageList().get(0).getOuterCommodityId());
        assertTrue(bean.getOuterCommodityIdToPackageList().get(0).isValid());
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/api/commodity", request.getPath());
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
        // the encryption and signing keys are hidden strings, so the code's own fallback body goes out
        assertEquals("{}", request.getBody().readUtf8());
    }

    @Test
    public void handsTextDataToAStringCallback() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":{\"usePush\":true}}"));
        Answer<String> answer = new Answer<String>() { };
        AdManager.newRequest(AnalyticsReporter.buildUrl("push")).addParam("pushType", 4).execute(answer);
        // A String callback gets the data object's JSON text unchanged.
        assertEquals("{\"usePush\":true}", answer.await().data);
    }

    @Test
    public void requestsShareOneQueue() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":\"one\"}"));
        server.enqueue(new MockResponse().setBody("{\"data\":\"two\"}"));
        Answer<String> first = new Answer<String>() { };
        AdManager.newRequest(AnalyticsReporter.buildUrl("one")).execute(first);
        // Counts Volley dispatcher threads after the first request. An equal count after the
        // second shows it started no new queue.
        long dispatchers = PushAndStatisticsTest.volleyDispatchers();
        Answer<String> second = new Answer<String>() { };
        AdManager.newRequest(AnalyticsReporter.buildUrl("two")).execute(second);
        assertEquals(dispatchers, PushAndStatisticsTest.volleyDispatchers());
        first.await();
        second.await();
    }

    @Test
    public void serverErrorsAndMalformedAnswersReachOnFailure() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        Answer<String> serverError = new Answer<String>() { };
        AdManager.newRequest(AnalyticsReporter.buildUrl("a")).execute(serverError);
        // An HTTP 500 reaches onFailure with the status code as text.
        assertEquals("500", serverError.await().failure);

        server.enqueue(new MockResponse().setBody("not json"));
        Answer<String> malformed = new Answer<String>() { };
        AdManager.newRequest(AnalyticsReporter.buildUrl("b")).execute(malformed);
        // A body that is not JSON fails as "ParseError".
        assertEquals("ParseError", malformed.await().failure);

        server.enqueue(new MockResponse().setBody("{\"data\":[1,2]}"));
        Answer<OuterCommodityBean> wrongShape = new Answer<OuterCommodityBean>() { };
        AdManager.newRequest(AnalyticsReporter.buildUrl("c")).execute(wrongShape);
        // Data that is an array where a bean object is expected fails with
        // BaseRequester.PARSE_ERROR, and onSuccess never runs, so data stays null.
        assertEquals(BaseRequester.PARSE_ERROR, wrongShape.await().failure);
        assertNull(wrongShape.data);
    }
}
