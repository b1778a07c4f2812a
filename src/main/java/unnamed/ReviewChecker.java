package unnamed;

/** Whether the app is in review mode, where ads stay off (AppState's switch). */
public final class ReviewChecker {
    public static boolean isInReview() {
        return !AppState.isEnabled();
    }
}
