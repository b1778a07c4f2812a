/*
 * Turns each WForecast24HourBean into a weather_hour_item row. The date string is parsed to millis
 * and reformatted as HH:mm. WeatherTypeHelper maps the weather code to an icon, and the
 * temperature fills the temperature_format string.
 */
package com.obraren.weather.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.obraren.tools.adapter.BaseRecycleViewAdapter;
import com.obraren.tools.bean.WForecast24HourBean;
import com.obraren.weather.R;
import com.obraren.weather.dialog.DialogHelper;

import unnamed.WeatherTypeHelper;

/** The coming hours in a row: each hour's time, weather icon and temperature. */
public class RealtimeRainListAdapter extends BaseRecycleViewAdapter<WForecast24HourBean> {
    @Override
    public long getPositionId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new DialogHelper.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_hour_item, parent, false));
    }

    @Override
    public void onBindItemHolder(RecyclerView.ViewHolder holder, int position) {
        WForecast24HourBean hour = getData().get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_hour)).setText(TimeUtils.millis2String(TimeUtils.string2Millis(hour.date), "HH:mm"));
        ((ImageView) view.findViewById(R.id.iv_hour_weather)).setImageResource(WeatherTypeHelper.getIconRes(hour.weatherType));
        ((TextView) view.findViewById(R.id.tv_hour_temperature)).setText(view.getContext().getString(R.string.temperature_format, hour.temperature));
    }
}
