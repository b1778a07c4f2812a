package unnamed;

/** Hears whether the launch ad was fetched, and tells the presenter. */
public final class FetchCallback {
    public final BaseActivityPresenter presenter;

    public FetchCallback(BaseActivityPresenter presenter) {
        this.presenter = presenter;
    }

    public void onFetched(boolean fetched) {
        presenter.onAdFetched(fetched);
    }
}
