/*
 * A deferred task that registers a native ad with its container, with the single supplied view as
 * the only clickable view. Nothing happens until run() is called.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.data.result.NativeAd;

import java.util.ArrayList;
import java.util.Objects;

public final class NativeViewRegistrar implements Runnable {
    public final NativeAd nativeAd;
    public final View adView;
    public final ViewGroup container;

    public NativeViewRegistrar(NativeAd nativeAd, View adView, ViewGroup container) {
        this.nativeAd = nativeAd;
        this.adView = adView;
        this.container = container;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // If the ad is null, run() throws NullPointerException before any registration happens.
        Objects.requireNonNull(nativeAd);
        ArrayList<View> clickViews = new ArrayList<>();
        clickViews.add(adView);
        nativeAd.registerView(container, clickViews);
    }
}
