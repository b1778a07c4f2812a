/*
 * One page of a pager: a centred white label, built from the widget_style string and the tab id,
 * over the preview background. newInstance stores the id in the arguments so it survives the
 * fragment being recreated. onCreate reads it back before onCreateView uses it.
 */
package com.obraren.weather.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obraren.weather.R;

/** A page of the "more" tab's widget pager: the preview of the widget style with this tab id. */
public class WidgetViewItemFragment extends Fragment {
    private static final String ARG_TAB_ID = "tabId";
    public int tabId;

    public static WidgetViewItemFragment newInstance(int tabId) {
        WidgetViewItemFragment fragment = new WidgetViewItemFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TAB_ID, tabId);
        fragment.setArguments(args);
        // Also set directly so tabId is readable before onCreate, which then overwrites it from
        // the arguments.
        fragment.tabId = tabId;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without arguments, and a missing key
        // reads as 0.
        tabId = requireArguments().getInt(ARG_TAB_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView preview = new TextView(inflater.getContext());
        preview.setGravity(Gravity.CENTER);
        preview.setTextColor(Color.WHITE);
        preview.setBackgroundResource(R.drawable.bg_widget_preview);
        preview.setText(getString(R.string.widget_style, tabId));
        return preview;
    }
}
