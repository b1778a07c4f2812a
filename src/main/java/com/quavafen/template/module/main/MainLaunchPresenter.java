package com.quavafen.template.module.main;

import unnamed.BaseActivityPresenter;

/** The main screen's launch presenter: device activation, config, ad switch and the launch ad. */
public class MainLaunchPresenter extends BaseActivityPresenter {
    private final MainActivity main;

    public MainLaunchPresenter(MainActivity main) {
        this.main = main;
    }

    @Override
    public void loadAd() {
        startAdLoading(this);
    }

    /** The switch reports review mode; outside it the launch ad loads. */
    @Override
    public void onSwitchResult(boolean isOk) {
        if (!isOk) {
            loadAd();
        }
    }

    @Override
    public void onAdFetched(boolean fetched) {
        main.adReady = fetched;
    }
}
