/*
 * Holds the two views of the rank row, found by id in bind(). If either id is missing,
 * ViewBindings.find throws NullPointerException before the binding is returned.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obraren.weather.R;

/** The views of weather_air_quality_item_rank_holder2.xml, written like a generated view binding. */
public final class WeatherAirQualityItemRankHolder2Binding {
    public final LinearLayout llTopLayout;
    public final TextView tvTop;

    private WeatherAirQualityItemRankHolder2Binding(View rootView) {
        llTopLayout = ViewBindings.find(rootView, R.id.ll_top_layout);
        tvTop = ViewBindings.find(rootView, R.id.tv_top);
    }

    /**
     * Each call searches again and returns a new object.
     */
    public static WeatherAirQualityItemRankHolder2Binding bind(View rootView) {
        return new WeatherAirQualityItemRankHolder2Binding(rootView);
    }
}
