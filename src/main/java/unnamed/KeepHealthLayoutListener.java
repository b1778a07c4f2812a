package unnamed;

import com.obraren.keephealth.KeepHealthFragment;

public final class KeepHealthLayoutListener implements LayoutListener {
    public final KeepHealthFragment fragment;

    public KeepHealthLayoutListener(KeepHealthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutReady(LayoutProvider pageLayout) {
        KeepHealthFragment tmp = fragment;
        String tag = KeepHealthFragment.TAG;
        EventTracker2.checkParameter(tmp, StringLookup.get(""));
        EventTracker2.checkParameter(pageLayout, StringLookup.get(""));
        tmp.refreshContent();
    }
}
