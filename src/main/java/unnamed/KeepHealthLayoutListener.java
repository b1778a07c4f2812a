/*
 * Layout callback that asks the stored fragment to refresh its content once the page layout is
 * ready.
 */
package unnamed;

import com.obraren.keephealth.KeepHealthFragment;

import kotlin.jvm.internal.Intrinsics;

public final class KeepHealthLayoutListener implements LayoutListener {
    public final KeepHealthFragment fragment;

    public KeepHealthLayoutListener(KeepHealthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutReady(LayoutProvider pageLayout) {
        // The Kotlin checks throw before refreshContent runs if either the captured fragment or
        // the supplied layout is null.
        Intrinsics.checkNotNullParameter(fragment, StringLookup.get(""));
        Intrinsics.checkNotNullParameter(pageLayout, StringLookup.get(""));
        fragment.refreshContent();
    }
}
