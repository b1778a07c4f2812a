/*
 * Adapter that routes RecyclerView's holder creation, binding and item ids to three abstract
 * methods, and counts items from the list set through setData.
 */
package com.obraren.tools.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A list adapter over its data; subclasses make and bind the item holders. */
public abstract class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A null list means no items: getItemCount then reports 0.
     */
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    /**
     * The list is kept as given, not copied, and every set refreshes all rows through
     * notifyDataSetChanged.
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public abstract long getPositionId(int position);

    public abstract void onBindItemHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    /**
     * RecyclerView uses these ids only when stable ids are turned on with setHasStableIds.
     */
    @Override
    public long getItemId(int position) {
        return getPositionId(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
