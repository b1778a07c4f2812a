/*
 * Backs a screen for the morning and evening weather-notice times, plus lock-screen and
 * notification rows. On creation it binds the views, reads the lock-screen flag from shared
 * preferences and starts a background load of the saved notice settings behind a loading dialog.
 * applyNoticeSettings turns loaded settings into switch drawables and time strings, and
 * saveNoticeSettings turns those strings back into a NoticeSettings and sends it through a
 * NoticeRequest. The amTimeValue and pmTimeValue fields are shared state: an empty or null value
 * means that half is off, and any other value holds the chosen time.
 */
package com.obraren.weather.setting;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.common.view.CommonActionBar;
import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.R;

import unnamed.AmSwitchListener;
import unnamed.AnalyticsReporter;
import unnamed.AppHolder;
import unnamed.AdManager;
import unnamed.BackClickListener;
import unnamed.BackgroundScheduler;
import unnamed.NoticePrefs;
import unnamed.NoticeRequest;
import unnamed.NoticeSettings;
import unnamed.PmSwitchListener;
import unnamed.PmTimeLayoutListener;
import unnamed.PreferenceCache;
import unnamed.SettingsLoadCallback;
import unnamed.SettingsLoadTask;
import unnamed.SettingsRequestTask;
import unnamed.SettingsSaveTask;
import unnamed.StringLookup;
import unnamed.StringUtil;
import unnamed.TimePickerDialog;

/**
 * 气象播报设置页面
 */
@Route(path = "/setting/WeatherNoticeActivity")
public class WeatherNoticeActivity extends BaseLoadingActivity {
    public CommonActionBar actionBar;
    public RelativeLayout amSwitchLayout;
    public View amSwitch;
    public RelativeLayout amChangeLayout;
    /**
     * Null until settings load, and empty once they report the morning notice off, and
     * saveNoticeSettings treats both as disabled; otherwise it must split into two integer parts.
     */
    public String amTimeValue;
    public TextView amTimeText;
    public RelativeLayout pmSwitchLayout;
    public View pmSwitch;
    public RelativeLayout pmChangeLayout;
    /**
     * Same contract as amTimeValue, for the evening notice.
     */
    public String pmTimeValue;
    public TextView pmTimeText;
    public View lockSwitch;
    /**
     * Mirrors the stored lock-screen preference, so the click handler can flip it without reading
     * preferences again.
     */
    public boolean lockSwitchOn;
    /**
     * Created lazily on the first tap of the morning time row and reused after that, so its
     * listener is registered only once.
     */
    public TimePickerDialog timePickerDialog;
    public TimePickerDialog notifyDialog;

    public View notifySwitch;
    /**
     * Refreshed from the system on every resume rather than stored by the app.
     */
    public boolean notifyEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weather_notice_activity);
        actionBar = findViewById(R.id.actionbar);
        amSwitchLayout = findViewById(R.id.rl_am_trswitch_layout);
        amSwitch = findViewById(R.id.view_am_trswitch);
        amChangeLayout = findViewById(R.id.rl_am_trchange_layout);
        amTimeText = findViewById(R.id.tv_am_trchange_time);
        pmSwitchLayout = findViewById(R.id.rl_pm_trswitch_layout);
        pmSwitch = findViewById(R.id.view_pm_trswitch);
        pmChangeLayout = findViewById(R.id.rl_pm_trchange_layout);
        pmTimeText = findViewById(R.id.tv_pm_trchange_time);
        lockSwitch = findViewById(R.id.view_lock_switch);
        RelativeLayout notifyLayout = findViewById(R.id.rl_notify_layout);
        notifySwitch = findViewById(R.id.view_notify_switch);
        actionBar.showBackButton();
        actionBar.setTitle(StringLookup.decode(""));
        actionBar.setUnderLineVisibility(View.GONE);

        // The lock-screen flag defaults to true when the preference has never been written.
        lockSwitchOn = getSharedPreferences(NoticePrefs.PREFS_NAME, MODE_PRIVATE)
                .getBoolean(NoticePrefs.KEY_LOCK_SCREEN, true);
        lockSwitch.setBackgroundResource(lockSwitchOn ? R.drawable.wn_btn_open : R.drawable.wn_btn_close);
        // The lock-screen and notification rows are made visible only when
        // PreferenceCache.isFlagC() is false; otherwise this code leaves them as the layout sets
        // them.
        if (!PreferenceCache.isFlagC()) {
            findViewById(R.id.rl_lock).setVisibility(View.VISIBLE);
            notifyLayout.setVisibility(View.VISIBLE);
        }
        // Listeners are attached before the load starts, so the rows respond while the loading
        // dialog is still up.
        setListeners();
        showLoadingDialog();
        BackgroundScheduler backgroundScheduler = BackgroundScheduler.getInstance();
        SettingsLoadCallback settingsLoadCallback = new SettingsLoadCallback(this);
        // The load callback gets this activity, and the task runs the callback through the shared
        // BackgroundScheduler once the request completes.
        SettingsLoadTask settingsLoadTask = new SettingsLoadTask(backgroundScheduler, settingsLoadCallback);
        AdManager.newRequest(AnalyticsReporter.buildUrl(StringLookup.decode(""))).execute(settingsLoadTask);
    }

    public final void setListeners() {
        // Most handlers are separate classes holding this activity; only the morning time row uses
        // a method reference to showTimePicker.
        actionBar.setBackButtonOnClickListener(new BackClickListener(this));
        amSwitchLayout.setOnClickListener(new AmSwitchListener(this));
        pmSwitchLayout.setOnClickListener(new PmSwitchListener(this));
        amChangeLayout.setOnClickListener(view -> showTimePicker(view));
        pmChangeLayout.setOnClickListener(new PmTimeLayoutListener(this));
        lockSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The new state is written to the field first, so the saved preference and the
                // redrawn drawable both come from the same flipped value.
                lockSwitchOn = !isLockSwitchOn(WeatherNoticeActivity.this);
                SharedPreferences.Editor editor = getSharedPreferences(NoticePrefs.PREFS_NAME, MODE_PRIVATE).edit();
                // apply() writes to disk asynchronously, so a quick exit still keeps the in-memory
                // value that was just set.
                editor.putBoolean(NoticePrefs.KEY_LOCK_SCREEN, lockSwitchOn).apply();
                lockSwitch.setBackgroundResource(isLockSwitchOn(WeatherNoticeActivity.this) ? R.drawable.wn_btn_open : R.drawable.wn_btn_close);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        notifySwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The notification switch only records the click for analytics; its drawable
                // changes only in onResume.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading this on each resume picks up changes the user made in system settings while away
        // from the screen.
        notifyEnabled = NotificationManagerCompat.from(AppHolder.Holder.INSTANCE.getContext()).areNotificationsEnabled();
        notifySwitch.setBackgroundResource(notifyEnabled ? R.drawable.wn_btn_open : R.drawable.wn_btn_close);
    }

    /**
     * Rebuilds the settings from the two time strings rather than from the switch views, so the
     * strings must be current before this is called.
     */
    public final void saveNoticeSettings() {
        NoticeSettings settings = new NoticeSettings();
        if (TextUtils.isEmpty(amTimeValue)) {
            settings.amEnabled = false;
        } else {
            settings.amEnabled = true;
            // Each non-empty time must split into at least two numeric parts, hour first, or
            // parseInt or the array index throws and nothing is sent.
            String[] hourAndMinute = amTimeValue.split(StringLookup.decode(""));
            settings.amHour = Integer.parseInt(hourAndMinute[0]);
            settings.amMinute = Integer.parseInt(hourAndMinute[1]);
            AnalyticsReporter.report(StringLookup.decode(""));
        }

        if (TextUtils.isEmpty(pmTimeValue)) {
            settings.pmEnabled = false;
        } else {
            settings.pmEnabled = true;
            String[] hourAndMinute = pmTimeValue.split(StringLookup.decode(""));
            settings.pmHour = Integer.parseInt(hourAndMinute[0]);
            settings.pmMinute = Integer.parseInt(hourAndMinute[1]);
            AnalyticsReporter.report(StringLookup.decode(""));
        }
        // The loading dialog goes up before the request is built and stays up until the save task
        // handles the response.
        showLoadingDialog();
        BackgroundScheduler backgroundScheduler = BackgroundScheduler.getInstance();
        SettingsSaveTask settingsSaveTask = new SettingsSaveTask(this, settings);
        SettingsRequestTask settingsRequestTask = new SettingsRequestTask(backgroundScheduler, settingsSaveTask);
        NoticeRequest request = StringUtil.routeFor("");
        // The request key is built in two steps, once with the hour and then with the minute, and
        // the enabled flag is stored under that key; pmPartial below repeats the same scheme.
        String amPartial = StringUtil.callAndReturn(settings.amHour, request, StringLookup.decode(""), "");
        request.addParam(StringUtil.callAndReturn(settings.amMinute, request, amPartial, ""), settings.amEnabled);
        String pmPartial = StringUtil.callAndReturn(settings.pmHour, request, StringLookup.decode(""), "");
        request.addParam(StringUtil.callAndReturn(settings.pmMinute, request, pmPartial, ""), settings.pmEnabled);
        request.execute(settingsRequestTask);
    }

    /**
     * 显示选择时间的dialog
     */
    @SensorsDataInstrumented
    private void showTimePicker(View view) {
        // A null check instead of creating the dialog each time keeps one dialog and one listener
        // for the whole activity.
        if (timePickerDialog == null) {
            timePickerDialog = new TimePickerDialog(this, false, new TimePickerDialog.OnTimeSelectedListener() {
                @Override
                public void onTimeSelected(String[] time) {
                    StringBuilder stringBuilder = new StringBuilder();
                    StringUtil.appendChecked(stringBuilder, time[0], "");
                    // The visible text is formed from time[0] and time[1] joined through
                    // StringUtil.appendChecked.
                    String timeValue = stringBuilder.append(time[1]).toString();
                    getAmTimeText(WeatherNoticeActivity.this).setText(timeValue);
                    // only saved right away while the morning notice is switched on
                    if (!TextUtils.isEmpty(amTimeValue)) {
                        amTimeValue = timeValue;
                        saveNoticeSettings();
                    }
                }
            });
        }
        timePickerDialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Writes loaded settings back to the views. A disabled half gets the close drawable and an
     * empty time string, while its time text keeps whatever it showed before.
     */
    public static void applyNoticeSettings(WeatherNoticeActivity activity, NoticeSettings noticeSettings) {
        if (noticeSettings.amEnabled) {
            activity.amSwitch.setBackgroundResource(R.drawable.wn_btn_open);
            StringBuilder amBuilder = new StringBuilder();
            StringUtil.appendNumber(amBuilder, noticeSettings.amHour, "");
            // single-digit minutes get a prefix
            String amTime = amBuilder.append(noticeSettings.amMinute <= 9
                    ? StringLookup.decode("") + noticeSettings.amMinute
                    : Integer.valueOf(noticeSettings.amMinute)).toString();
            // The same string goes to both the field and the text view, so a later save parses
            // exactly what the user sees.
            activity.amTimeValue = amTime;
            activity.amTimeText.setText(amTime);
        } else {
            activity.amSwitch.setBackgroundResource(R.drawable.wn_btn_close);
            activity.amTimeValue = "";
        }

        if (noticeSettings.pmEnabled) {
            activity.pmSwitch.setBackgroundResource(R.drawable.wn_btn_open);
            StringBuilder pmBuilder = new StringBuilder();
            StringUtil.appendNumber(pmBuilder, noticeSettings.pmHour, "");
            String pmTime = pmBuilder.append(noticeSettings.pmMinute <= 9
                    ? StringLookup.decode("") + noticeSettings.pmMinute
                    : Integer.valueOf(noticeSettings.pmMinute)).toString();
            activity.pmTimeValue = pmTime;
            activity.pmTimeText.setText(pmTime);
        } else {
            activity.pmSwitch.setBackgroundResource(R.drawable.wn_btn_close);
            activity.pmTimeValue = "";
        }
    }

    /**
     * These static accessors let code holding an activity reference read these fields directly.
     */
    public static TextView getAmTimeText(WeatherNoticeActivity activity) {
        return activity.amTimeText;
    }

    public static boolean isLockSwitchOn(WeatherNoticeActivity activity) {
        return activity.lockSwitchOn;
    }

    public static View getLockSwitchView(WeatherNoticeActivity activity) {
        return activity.lockSwitch;
    }
}
