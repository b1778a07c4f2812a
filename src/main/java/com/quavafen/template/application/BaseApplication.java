package com.quavafen.template.application;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;

import unnamed.AdManager;
import unnamed.AppLifecycleCallbacks;
import unnamed.CrashHandler;

/** The app: sets up the libraries the code leans on and counts the activities in front. */
public class BaseApplication extends Application {
    public int activityCount;
    public long backgroundTime = -1L;
    public long lastForegroundTime;

    public static int getActivityCount(BaseApplication application) {
        return application.activityCount;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        ARouter.init(this);
        AdManager.application = this;
        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(this));
        installCrashHandler();
    }

    /** Crashes go to the crash handler first, then to the handler that was there before it. */
    private void installCrashHandler() {
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.context = this;
        if (Thread.getDefaultUncaughtExceptionHandler() != crashHandler) {
            crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        }
    }
}
