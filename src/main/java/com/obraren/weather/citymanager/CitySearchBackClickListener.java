/*
 * Handles the back tap on the city search page in one of three ways. A pending exit only shows a
 * toast. On the first launch, when no city code is cached, it closes the weather page and the
 * search page. Otherwise it may log an event and passes the activity with a BackResultCallback to
 * requestAdCheckFor. Every branch then reports the click to the Sensors analytics helper.
 */
package com.obraren.weather.citymanager;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.obraren.weather.fragment.WeatherActivity;

import unnamed.EventTracker;
import unnamed.CityCache;
import unnamed.StringLookup;
import unnamed.BackResultCallback;
import unnamed.FlagStore;

public class CitySearchBackClickListener implements View.OnClickListener {
    public final CitySearchActivity activity;

    public CitySearchBackClickListener(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (this.activity.exitPending) {
            ToastUtils.showSingleToast(this.activity, StringLookup.get(""));
        } else if (FlagStore.firstLaunch) {
            // On the first launch with a city code already cached, the tap does nothing except the
            // analytics report.
            if (TextUtils.isEmpty(CityCache.INSTANCE.getCityCode())) {
                ActivityUtils.finishActivity(WeatherActivity.class);
                this.activity.finish();
            }
        } else {
            if (this.activity.autoLocate) {
                EventTracker.track(StringLookup.get(""),
                        StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""));
            }
            // The callback is given this listener, whose public activity field leads back to the
            // page.
            CitySearchActivity.requestAdCheckFor(this.activity, new BackResultCallback(this));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
