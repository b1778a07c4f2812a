package com.obraren.tool.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** Registers the phone with the push service its maker offers, as the server allows. */
public interface IPushService extends IProvider {
    void startPush(Context context, boolean pushEnabled);
}
