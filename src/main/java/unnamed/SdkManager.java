package unnamed;

/** The ad SDK's set-up, as the statistics code names it. */
public final class SdkManager {
    public static AdConfigHolder getInstance() {
        return AdConfigHolder.getInstance();
    }
}
