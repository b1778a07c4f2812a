// Stand-in for the ad SDK's ad listener (not served here).
package com.xm.ark.adcore.core;

public interface IAdListener {
    void onAdClicked();

    void onAdClosed();

    void onAdFailed(String message);

    void onAdLoaded();

    void onAdShowFailed();

    void onAdShowed();

    void onRewardFinish();

    void onSkippedVideo();

    void onStimulateSuccess();

    void onVideoFinish();
}
