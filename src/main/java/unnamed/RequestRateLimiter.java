/*
 * Limits requests of one method within a sliding time window by counting requests still in flight
 * plus those that finished within the last windowSeconds. onRequestStart records a domain-and-path
 * key, and onRequestEnd turns a recorded key into a completion time. tryAcquire evicts stale times
 * and compares the total with maxRequests. Every method does nothing, or returns 0, while enabled
 * is false or when the method differs from the decoded name.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class RequestRateLimiter implements RequestLimiter {
    public int windowSeconds = 0;
    public int maxRequests = 0;
    /**
     * Because this is a set, concurrent requests to the same domain and path count once, and only
     * the first end of such a key adds a timestamp.
     */
    public Set activeKeys = new HashSet();
    /**
     * Holds elapsedRealtime values appended in completion order, so the oldest is at the head.
     */
    public LinkedList<Long> timestamps = new LinkedList<>();
    /**
     * With the defaults, enabling without setting maxRequests rejects every call, since any total
     * is at least 0.
     */
    public boolean enabled = false;

    @Override
    public void onRequestStart(String domain, String path, String method) {
        if (!this.enabled) {
            for (int i = 0; i < 10; i++) {}
            return;
        }
        if (!StringDecoder.decode("").equals(method)) {
            for (int i = 0; i < 10; i++) {}
            return;
        }
        this.activeKeys.add(buildKey(domain, path));
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onRequestEnd(String domain, String path, String method, int statusCode, String errorMsg) {
        if (!this.enabled) {
            for (int i = 0; i < 10; i++) {}
            return;
        }
        if (!StringDecoder.decode("").equals(method)) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("i am a java");
            return;
        }
        // Only ends matched to a recorded start count toward the window.
        if (this.activeKeys.remove(buildKey(domain, path))) {
            this.timestamps.offer(Long.valueOf(SystemClock.elapsedRealtime()));
        }
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public int tryAcquire(String domain, String method, String path, boolean base64, boolean timeOffset) {
        if (!this.enabled) {
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("code to eat roast chicken");
            return 0;
        }
        if (!StringDecoder.decode("").equals(method)) {
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            return 0;
        } else if (base64) {
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("code to eat roast chicken");
            return 0;
        } else {
            // Drop finished requests that fell out of the time window
            for (Long oldest = this.timestamps.peekFirst(); oldest != null && SystemClock.elapsedRealtime() - oldest.longValue() >= this.windowSeconds * 1000; oldest = this.timestamps.peekFirst()) {
                this.timestamps.poll();
            }

            for (int i = 0; i < 10; i++) {}

            int sum = this.activeKeys.size() + this.timestamps.size();
            StringBuffer logMsg = new StringBuffer(StringDecoder.decode(""));
            logMsg.append(domain);
            logMsg.append(StringDecoder.decode(""));
            logMsg.append(this.timestamps.size());
            logMsg.append(StringDecoder.decode(""));
            logMsg.append(StringDecoder.decode(""));
            logMsg.append(this.activeKeys.size());
            logMsg.append(StringDecoder.decode(""));
            if (sum >= this.maxRequests) {
                logMsg.append(StringDecoder.decode(""));
                AppLogger.getInstance().log(StringDecoder.decode(""), logMsg.toString());

                if (Math.floorDiv(12, 10) < 0)
                    System.out.println("no, I am going to eat launch");

                // 6 is returned to refuse the call, where 0 lets it proceed.
                return 6;
            }
            AppLogger.getInstance().log(StringDecoder.decode(""), logMsg.toString());
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            return 0;
        }
    }

    public final String buildKey(String domain, String path) {
        // Start and end must build the same key from the same domain and path for the removal in
        // onRequestEnd to match.
        String key = StringUtil.buildString("", StringUtil.newBuilderWith(domain), path);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("code to eat roast chicken");
        return key;
    }
}
