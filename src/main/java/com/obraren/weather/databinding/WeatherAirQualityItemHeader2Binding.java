/*
 * Finds the five views of the air-quality header once, in bind(), and holds them in final fields.
 * Any id missing from the given view makes ViewBindings.find throw with the resource name.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.obraren.weather.view.AqiPlateView;

import com.obraren.weather.R;

/** The views of weather_air_quality_item_header2.xml, written like a generated view binding. */
public final class WeatherAirQualityItemHeader2Binding {
    public final AqiPlateView aqPlate;
    public final TextView tvAirAqiDesc;
    public final TextView tvUpdateTime;
    public final TextView tvHeaderRecommond;
    /**
     * A plain RecyclerView here; its adapter and layout manager are left to the code that uses the
     * binding.
     */
    public final RecyclerView gasRecyclerView;

    private WeatherAirQualityItemHeader2Binding(View rootView) {
        aqPlate = ViewBindings.find(rootView, R.id.aq_plate);
        tvAirAqiDesc = ViewBindings.find(rootView, R.id.tv_air_aqi_desc);
        tvUpdateTime = ViewBindings.find(rootView, R.id.tv_update_time);
        tvHeaderRecommond = ViewBindings.find(rootView, R.id.tv_header_recommond);
        gasRecyclerView = ViewBindings.find(rootView, R.id.gas_recycler_view);
    }

    public static WeatherAirQualityItemHeader2Binding bind(View rootView) {
        return new WeatherAirQualityItemHeader2Binding(rootView);
    }
}
