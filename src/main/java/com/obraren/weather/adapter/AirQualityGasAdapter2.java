/*
 * Binds the WGasBean items of the base adapter's data list into weather_air_gas_item rows held by
 * the plain DialogHelper.ViewHolder. Each row shows the value in one text view and the name plus
 * symbol in the other.
 */
package com.obraren.weather.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.adapter.BaseRecycleViewAdapter;
import com.obraren.tools.bean.WGasBean;
import com.obraren.weather.R;
import com.obraren.weather.dialog.DialogHelper;

/** The gas grid of the air-quality header: each gas's value over its name and symbol. */
public class AirQualityGasAdapter2 extends BaseRecycleViewAdapter<WGasBean> {
    @Override
    public long getPositionId(int position) {
        // Ids are plain positions, so an item's id changes when the list shifts.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new DialogHelper.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_air_gas_item, parent, false));
    }

    @Override
    public void onBindItemHolder(RecyclerView.ViewHolder holder, int position) {
        WGasBean gas = getData().get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_gas_value)).setText(gas.value);
        ((TextView) holder.itemView.findViewById(R.id.tv_gas_name)).setText(gas.name + gas.symbol);
    }
}
