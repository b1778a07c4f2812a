// Stand-in for the ad SDK's native ad (not served here): its listener and the views that take its clicks.
package com.xm.ark.adcore.ad.data.result;

import android.view.View;
import android.view.ViewGroup;

import com.xm.ark.adcore.core.IAdListener;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    public IAdListener mAdListener;
    public ViewGroup container;
    public final List<View> clickViews = new ArrayList<>();

    public void registerView(ViewGroup container, List<View> clickViews) {
        this.container = container;
        this.clickViews.clear();
        this.clickViews.addAll(clickViews);
    }
}
