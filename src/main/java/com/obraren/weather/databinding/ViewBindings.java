package com.obraren.weather.databinding;

import android.view.View;

/** What the view bindings share: a view the layout must hold. */
final class ViewBindings {
    static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
