package com.obraren.weather.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DialogHelper {
    /** A plain holder of an item view. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
