package unnamed;

/** Watches requests as they start and end, and says whether a new one may go. */
public interface RequestLimiter {
    void onRequestStart(String domain, String path, String method);

    void onRequestEnd(String domain, String path, String method, int statusCode, String errorMsg);

    /** 0 when the request may go, otherwise the code it is refused with. */
    int tryAcquire(String domain, String method, String path, boolean base64, boolean timeOffset);
}
