package com.obraren.tool.router.service;

import android.app.Application;

/** Decides from the server's upgrade config whether this version must be upgraded. */
public interface IForceUpgradeService {
    void initialize(Application application, String upgradeConfig);

    void startCheck();
}
