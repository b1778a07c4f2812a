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
        NativeAd nativeAd = this.nativeAd;
        View view = this.adView;
        ViewGroup viewGroup = this.container;
        Objects.requireNonNull(nativeAd);
        ArrayList<View> arrayList = new ArrayList<>();
        arrayList.add(view);
        nativeAd.registerView(viewGroup, arrayList);
        StringLookup.lookup("Lq2ULH3VFoMPH+f5xSGzLNs59oim/xV4DvJgI7XqbpepriUzcCkEe3jxP2aazWRZJdtxvQTvJ0MOPGwb4g5HWGg3M2nl7I3OywtM7PhiJDP19tHtYQU5HVXd4O1bE6qvnmdQsS6jgXTfyGrRXG48zLOhD+gI6h/5AMlOiLey/LnJ32W+1PJwfIQSM8bhk5rmih4NRfbJBnkqnKO7dG1x69n3DjdgOtYLEMXk/OcbYThDRxSqkYknxZ21GM7WikOBBkMX8ghuEheLE/ZSgFN/lEQqhmdwGCDWp239ihmhuwd9YF2VawW7edaqzEEKDimF");
    }
}
