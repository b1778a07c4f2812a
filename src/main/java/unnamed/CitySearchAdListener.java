package unnamed;

import com.obraren.weather.citymanager.CitySearchActivity;
import com.xm.ark.adcore.core.IAdListener;

/** The search screen's leaving ad: a loaded ad may show on the way out, and the screen closes after it. */
public class CitySearchAdListener implements IAdListener {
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

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onRewardFinish() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onStimulateSuccess() {
    }

    @Override
    public void onVideoFinish() {
    }
}
