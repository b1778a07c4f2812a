/*
 * Works as a pass-through screen: it takes one string extra from the launching intent, tests it
 * against seven values in turn and runs the first matching branch of tracking calls. It then
 * launches WeatherVoiceActivity and closes itself. In each branch the outgoing intent and a number
 * from 1 to 3 go to StringUtil.putExtraChecked, whose result becomes the first argument of that
 * branch's first EventTracker.trackEvent call. An action that matches none of the values still
 * reaches the weather screen, just without any tracking.
 */
package com.quavafen.template.module.lucency_activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weathervoice.WeatherVoiceActivity;

import unnamed.EventTracker;
import unnamed.StringLookup;
import unnamed.StringUtil;

/**
 * 常驻提醒跳转界面
 */
@Route(path = "/main/main/PermanentNotificationJumpActivity")
public class PermanentNotificationJumpActivity extends BaseLoadingActivity {

    /**
     * Set from the intent in onCreate; before that it holds the empty string it is declared with.
     */
    public String mJumpAction = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher must supply this extra: getStringExtra yields null when it is absent, and
        // each comparison below invokes equals on the result.
        mJumpAction = getIntent().getStringExtra(StringLookup.decrypt(""));

        // The destination is fixed to WeatherVoiceActivity whatever the action is; the branches
        // only choose the calls made before launching it.
        Intent intent = new Intent(this, WeatherVoiceActivity.class);
        // Only the first matching branch runs; the numbers passed to putExtraChecked go 3, 1, 2,
        // 1, 3, 1, 2 in branch order, so for instance the fifth branch pairs the intent with 3, as
        // the first one does.
        if (mJumpAction.equals(StringLookup.decrypt(""))) {
            // This first trackEvent call has five arguments, the next four branches use three and
            // the last two use five; each branch's second call always has five.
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

        // Launching before finish() leaves the weather screen on top with this activity gone from
        // the back stack, so back does not come here.
        startActivity(intent);
        finish();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * onCreate finishes the activity right after launching the target, so this follows shortly
     * after every launch and defers teardown to BaseLoadingActivity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
