package unnamed;

/** Hears when the ad config has loaded. */
public final class ConfigCallback {
    public final BaseActivityPresenter presenter;

    public ConfigCallback(BaseActivityPresenter presenter) {
        this.presenter = presenter;
    }
}
