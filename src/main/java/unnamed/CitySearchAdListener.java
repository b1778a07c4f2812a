package unnamed;

import com.obraren.weather.citymanager.CitySearchActivity;

/** The search screen's leaving ad: a loaded ad may show on the way out, and the screen closes after it. */
public class CitySearchAdListener extends SimpleAdListener {
    private final CitySearchActivity activity;
    private final String adId;

    public CitySearchAdListener(CitySearchActivity activity, String adId) {
        this.activity = activity;
        this.adId = adId;
    }

    @Override
    public void onAdLoaded() {
        CitySearchActivity.setAdAllowed(activity, true);
    }

    @Override
    public void onAdFailed(String message) {
        CitySearchActivity.setAdAllowed(activity, false);
        Logger.warning("ad " + adId + ": " + message);
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }

    @Override
    public void onAdShowFailed() {
        activity.finish();
    }
}
