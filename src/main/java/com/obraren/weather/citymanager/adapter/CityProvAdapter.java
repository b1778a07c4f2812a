/*
 * Keeps its own list of CityInfo; setData clears it, copies the given cities in (null leaves it
 * empty) and redraws every row. Subclasses change only layoutId() and textOf(). Each row's root
 * view must be a TextView because binding casts itemView to one. A tap passes the bound CityInfo
 * to itemClickListener, if one is set at tap time.
 */
package com.obraren.weather.citymanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.R;

import java.util.ArrayList;
import java.util.List;

/** A grid of cities (or provinces) by name; a tap hands the city to itemClickListener. */
public class CityProvAdapter extends RecyclerView.Adapter<CityProvAdapter.Holder> {
    /**
     * Filled only by copying in setData, so later changes to the caller's list do not show here.
     */
    public final List<CityInfo> data = new ArrayList<>();
    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(CityInfo city);
    }

    public void setData(List<CityInfo> cities) {
        data.clear();
        if (cities != null) {
            data.addAll(cities);
        }
        notifyDataSetChanged();
    }

    protected int layoutId() {
        return R.layout.item_city;
    }

    protected String textOf(CityInfo city) {
        return city.getName__cn();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CityInfo city = data.get(position);
        ((TextView) holder.itemView).setText(textOf(city));
        // A new listener is set on each bind, so a recycled row reports the city it now shows, not
        // the one it held before.
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(city);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
