/*
 * Tests RequestRateLimiter when enabled. It refuses requests for the watched method once
 * maxRequests have started within windowSeconds, and allows them again once those starts leave the
 * window. tryAcquire returns 0 to allow and 6 to refuse. Other methods, or a true fourth argument,
 * bypass the limit, and a disabled limiter allows everything.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class RequestRateLimiterTest {
    // the method the limiter watches is a hidden string; the lookup hands back "" as it is
    private static final String WATCHED = "";

    @Test
    public void refusesPastMaxRequestsInsideTheWindowAndFreesSlotsAsItPasses() {
        RequestRateLimiter limiter = new RequestRateLimiter();
        limiter.enabled = true;
        limiter.maxRequests = 2;
        limiter.windowSeconds = 10;

        assertEquals(0, limiter.tryAcquire("d", WATCHED, "/a", false, false));
        limiter.onRequestStart("d", "/a", WATCHED);
        limiter.onRequestStart("d", "/b", WATCHED);
        // Two starts inside the 10 second window reach the maximum of 2, so a third is refused.
        assertEquals(6, limiter.tryAcquire("d", WATCHED, "/c", false, false));
        assertEquals(0, limiter.tryAcquire("d", "GET", "/c", false, false));
        assertEquals(0, limiter.tryAcquire("d", WATCHED, "/c", true, false));

        limiter.onRequestEnd("d", "/a", WATCHED, 200, null);
        limiter.onRequestEnd("d", "/b", WATCHED, 200, null);
        // Ending the requests frees no slot; only the passing of time does.
        assertEquals(6, limiter.tryAcquire("d", WATCHED, "/c", false, false));
        // Robolectric's shadowed clock moves forward, and both starts fall out of the 10 second
        // window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        assertEquals(0, limiter.tryAcquire("d", WATCHED, "/c", false, false));

        limiter.enabled = false;
        limiter.maxRequests = 0;
        // Disabled, even a maximum of 0 refuses nothing.
        assertEquals(0, limiter.tryAcquire("d", WATCHED, "/c", false, false));
    }
}
