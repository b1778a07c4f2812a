package unnamed;

/** What the launch screen's presenter does with the launch ad. */
public interface LaunchPresenter {
    void loadAd();

    void onAdFetched(boolean fetched);
}
