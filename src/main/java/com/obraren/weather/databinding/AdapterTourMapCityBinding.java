/*
 * Looks up nine views of one tour city row by id when bind() runs and keeps them in final fields,
 * so holders read the views without calling findViewById again. Each lookup goes through
 * ViewBindings.find, which throws NullPointerException naming the missing id. A layout lacking any
 * of the nine therefore fails at bind time rather than on first use.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obraren.weather.R;

/** The views of adapter_tour_map_city.xml, written like a generated view binding. */
public final class AdapterTourMapCityBinding {
    public final LinearLayout rootLayout;
    public final ImageView ivRank;
    public final TextView tvRank;
    public final ImageView ivCityPicture;
    public final TextView tvCityName;
    public final TextView tvDiaryNum;
    public final ImageView ivWeatherIcon;
    public final TextView tvTemperature;
    public final TextView tvWeatherDesc;

    private AdapterTourMapCityBinding(View rootView) {
        rootLayout = ViewBindings.find(rootView, R.id.root_layout);
        ivRank = ViewBindings.find(rootView, R.id.iv_rank);
        tvRank = ViewBindings.find(rootView, R.id.tv_rank);
        ivCityPicture = ViewBindings.find(rootView, R.id.iv_city_picture);
        tvCityName = ViewBindings.find(rootView, R.id.tv_city_name);
        tvDiaryNum = ViewBindings.find(rootView, R.id.tv_diary_num);
        ivWeatherIcon = ViewBindings.find(rootView, R.id.iv_weather_icon);
        tvTemperature = ViewBindings.find(rootView, R.id.tv_temperature);
        tvWeatherDesc = ViewBindings.find(rootView, R.id.tv_weather_desc);
    }

    /**
     * Builds a new binding and runs all nine lookups on every call, so reuse the returned object
     * rather than binding again.
     */
    public static AdapterTourMapCityBinding bind(View rootView) {
        return new AdapterTourMapCityBinding(rootView);
    }
}
