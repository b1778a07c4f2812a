/*
 * Subclasses supply only the layout id and the view setup. Every onResume calls onPageShow(),
 * which sets pageShown, and hideLoadingDialog() reaches the host activity's dialog.
 */
package com.obraren.tools.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obraren.tools.activity.BaseLoadingActivity;

/**
 * The base of the app's fragments: inflates getLayoutId() into rootView, then sets the views up in initView().
 */
public abstract class LayoutBaseFragment extends Fragment {
    public View rootView;
    public boolean pageShown;

    public abstract int getLayoutId();

    public void initView() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageShow();
    }

    public void onPageShow() {
        pageShown = true;
    }

    public void hideLoadingDialog() {
        // Does nothing when the host is not a BaseLoadingActivity or the fragment is detached,
        // because getActivity() then returns null and the instanceof test fails.
        if (getActivity() instanceof BaseLoadingActivity) {
            ((BaseLoadingActivity) getActivity()).hideLoadingDialog();
        }
    }
}
