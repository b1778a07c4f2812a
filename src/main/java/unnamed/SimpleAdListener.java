/*
 * Each of the ten IAdListener callbacks here has an empty body, so a subclass overrides only the
 * few it needs and the rest stay no-ops; the class is not abstract, so it can also be used as it
 * is.
 */
package unnamed;

import com.xm.ark.adcore.core.IAdListener;

/** An ad listener that does nothing; a caller overrides the events it wants. */
public class SimpleAdListener implements IAdListener {
    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailed(String message) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdShowFailed() {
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
