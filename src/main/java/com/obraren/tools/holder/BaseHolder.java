package com.obraren.tools.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the weather page: binds the page's data, with the ad type of its slot. */
public abstract class BaseHolder extends RecyclerView.ViewHolder {
    public BaseHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(Object data, String adType);
}
