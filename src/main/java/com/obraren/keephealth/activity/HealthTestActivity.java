/*
 * The health test page holds a back-confirm popup. The first back press shows clBackPopup, and a
 * second press while it shows leaves. The leave button finishes the page, and the continue button
 * is handled by HealthTestClickListener.
 */
package com.obraren.keephealth.activity;

import android.os.Bundle;
import android.view.View;

import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.R;

import unnamed.HealthTestClickListener;

/** The health test: back asks first in a popup whether to leave; its continue button hides it again. */
public class HealthTestActivity extends BaseLoadingActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.health_test_activity);
        findViewById(R.id.tv_popup_continue).setOnClickListener(new HealthTestClickListener(this));
        findViewById(R.id.tv_popup_leave).setOnClickListener(v -> finish());
    }

    @Override
    public void onBackPressed() {
        View backPopup = findViewById(R.id.clBackPopup);
        // Back leaves only when the popup already shows, so exiting through back takes two
        // presses.
        if (backPopup.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else {
            backPopup.setVisibility(View.VISIBLE);
        }
    }
}
