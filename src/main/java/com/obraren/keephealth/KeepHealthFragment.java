/*
 * Health-care tab: its health test link opens HealthTestActivity. After initView,
 * KeepHealthLayoutListener receives the fragment as the LayoutProvider whose getLayout returns the
 * root view.
 */
package com.obraren.keephealth;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obraren.keephealth.activity.HealthTestActivity;
import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.R;

import java.util.Calendar;

import unnamed.KeepHealthLayoutListener;
import unnamed.LayoutProvider;

/** Health care: the tip of the day, shown once the layout is ready, and the way to the health test. */
public class KeepHealthFragment extends LayoutBaseFragment implements LayoutProvider {

    @Override
    public int getLayoutId() {
        return R.layout.keep_health_fragment;
    }

    @Override
    public void initView() {
        rootView.findViewById(R.id.tv_health_test)
                .setOnClickListener(v -> startActivity(new Intent(getContext(), HealthTestActivity.class)));
        // post queues the call on the view's message queue, so it runs after initView returns and
        // once the view is attached.
        rootView.post(() -> new KeepHealthLayoutListener(this).onLayoutReady(this));
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        // The cast requires the layout's root to be a ViewGroup.
        return (ViewGroup) rootView;
    }

    public void refreshContent() {
        String[] tips = getResources().getStringArray(R.array.health_tips);
        TextView tipText = rootView.findViewById(R.id.tv_health_tip);
        // The tip changes daily by taking the day of the year modulo the tip count, so day 45 with
        // 10 tips shows index 5. An empty array would throw ArithmeticException.
        tipText.setText(tips[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % tips.length]);
    }
}
