package unnamed;

public final class AdManager {
    public static NoticeRequest newRequest(String url) {
        return new NoticeRequest(url);
    }

    public static NoticeRequest createRequest(String url) {
        return newRequest(url);
    }

    public static NoticeRequest request(String url) {
        return newRequest(url);
    }
}
