/*
 * Runnable that tells a native ad's listener the ad was shown. The listener is read when run
 * executes, and nothing happens if it is null.
 */
package unnamed;

import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.core.IAdListener;

public final class AdShowRunnable implements Runnable {
    public final NativeAd ad;

    public AdShowRunnable(NativeAd nativeAd) {
        this.ad = nativeAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IAdListener iAdListener = ad.mAdListener;
        if (iAdListener != null) {
            iAdListener.onAdShowed();
        }
    }
}
