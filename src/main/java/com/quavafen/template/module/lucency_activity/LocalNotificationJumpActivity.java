/*
 * Acts as a pass-through screen with no view of its own. It reads one string extra from the
 * launching intent, compares it in order against seven values, and runs at most one branch of
 * tracking calls. It then starts WeatherVoiceActivity and finishes itself. Each branch hands the
 * outgoing intent and a number (1, 2 or 3) to StringUtil.putExtraChecked and passes the result as
 * the first argument of its first EventTracker.trackEvent call. When no value matches, the weather
 * screen is still started and no tracking call is made.
 */
package com.quavafen.template.module.lucency_activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weathervoice.WeatherVoiceActivity;

import unnamed.EventTracker;
import unnamed.StringLookup;
import unnamed.StringUtil;

/**
 * 本地提醒跳转界面
 */
@Route(path = "/main/main/LocalNotificationJumpActivity")
public class LocalNotificationJumpActivity extends BaseLoadingActivity {

    /**
     * Holds the action read in onCreate; it is empty only until onCreate overwrites it with the
     * intent extra.
     */
    public String mJumpAction = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the launching intent must carry this extra, since getStringExtra returns
        // null when it is missing and every comparison below calls equals on this value.
        mJumpAction = getIntent().getStringExtra(StringLookup.decrypt(""));

        //启动天气界面
        Intent intent = new Intent(this, WeatherVoiceActivity.class);
        // The chain is checked top to bottom and stops at the first match; the numbers given to
        // putExtraChecked run 3, 1, 2, 1, 3, 1, 2 across the seven branches, so the second and
        // fourth branches both pair the intent with 1.
        if (mJumpAction.equals(StringLookup.decrypt(""))) {
            // The first trackEvent call takes five arguments here, three in the next four branches
            // and five again in the last two; the second call in every branch takes five.
            EventTracker.trackEvent(StringUtil.putExtraChecked("", intent, 3, ""),
                    StringLookup.decrypt(""), StringLookup.decrypt(""), StringLookup.decrypt(""), StringLookup.decrypt(""));
            EventTracker.trackEvent(StringLookup.decrypt(""),
                    StringLookup.decrypt(""), StringLookup.decrypt(""), StringLookup.decrypt(""), StringLookup.decrypt(""));
        } else if (mJumpAction.equals(StringLookup.decrypt(""))) {
            EventTracker.trackEvent(StringUtil.putExtraChecked("", intent, 1, ""),
                    StringLookup.decrypt(""), StringLookup.decrypt(""));
            EventTracker.trackEvent(StringLookup.decrypt(""),
                    StringLookup.decrypt(""), StringLookup.decrypt(""), StringLookup.decrypt(""), StringLookup.decrypt(""));
        } else if (mJumpAction.equals(StringLookup.decrypt(""))) {
            EventTracker.trackEvent(StringUtil.putExtraChecked("", intent, 2, ""),
                    StringLookup.decrypt(""), StringLookup.decrypt(""));
            EventTracker.trackEvent(StringLookup.decrypt(""),
                    StringLookup.decrypt(""), StringLookup.decrypt(""), StringLookup.decrypt(""), StringLookup.decrypt(""));
        } else if (mJumpAction.equals(StringLookup.decrypt(""))) {
            EventTracker.trackEvent(StringUtil.putExtraChecked("", intent, 1, ""),
                    StringLookup.decrypt(""), StringLookup.decrypt(""));
            EventTracker.trackEvent(StringLookup.decrypt(""),
                    StringLookup.decrypt(""), StringLookup.decrypt(""), StringLookup.decrypt(""), StringLookup.decrypt(""));
        } else if (mJumpAction.equals(StringLookup.decrypt(""))) {
            EventTracker.trackEvent(StringUtil.putExtraChecked("", intent, 3, ""),
                    StringLookup.decrypt(""), StringLookup.decrypt(""));
            EventTracker.trackEvent(StringLookup.decrypt(""),
                    StringLookup.decrypt(""), StringLookup.decrypt(""), StringLookup.decrypt(""), StringLookup.decrypt(""));
        } else if (mJumpAction.equals(StringLookup.decrypt(""))) {
            EventTracker.trackEvent(StringUtil.putExtraChecked("", intent, 1, ""), StringLookup.decrypt(""),
                    StringLookup.decrypt(""), StringLookup.decrypt(""), StringLookup.decrypt(""));
            EventTracker.trackEvent(StringLookup.decrypt(""),
                    StringLookup.decrypt(""), StringLookup.decrypt(""), StringLookup.decrypt(""), StringLookup.decrypt(""));
        } else if (mJumpAction.equals(StringLookup.decrypt(""))) {
            EventTracker.trackEvent(StringUtil.putExtraChecked("", intent, 2, ""), StringLookup.decrypt(""),
                    StringLookup.decrypt(""), StringLookup.decrypt(""), StringLookup.decrypt(""));
            EventTracker.trackEvent(StringLookup.decrypt(""),
                    StringLookup.decrypt(""), StringLookup.decrypt(""), StringLookup.decrypt(""), StringLookup.decrypt(""));
        }

        // Starting the target before finish() means this activity is removed from the back stack,
        // so pressing back on the weather screen does not return here.
        startActivity(intent);
        finish();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Because onCreate calls finish() right after starting the target, this runs soon after each
     * launch; teardown is left to BaseLoadingActivity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
