package com.quavafen.template.module.main;

import com.obraren.tool.router.service.IPushService;

import unnamed.BaseActivityPresenter;
import unnamed.PushServiceProvider;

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

    /** Once the switch is known, push registration starts; outside review mode the launch ad loads. */
    @Override
    public void onSwitchResult(boolean isOk) {
        IPushService push = new PushServiceProvider();
        push.init(main);
        push.startPush(main, true);
        if (!isOk) {
            loadAd();
        }
    }

    @Override
    public void onAdFetched(boolean fetched) {
        main.adReady = fetched;
    }
}
