package com.obraren.tool.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The account and app identity the statistics reports carry. */
public interface IStatisticsService extends IProvider {
    String getUserId();

    String getToken();

    String getDeviceId();

    String getSessionKey();

    String getAppSecret();

    String getChannelCode();

    String getAppKey();
}
