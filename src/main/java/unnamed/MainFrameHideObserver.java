/*
 * Observer that hides the main activity's overlay frame each time the observed value changes. The
 * emitted value itself is ignored.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.quavafen.template.module.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainFrameHideObserver implements Observer {
    public final MainActivity activity;

    public MainFrameHideObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        Intrinsics.checkNotNullParameter(activity, StringLookup.get(""));
        FrameLayout overlay = activity.overlayLayout;
        // The overlay field may not be assigned yet, so a null layout is skipped rather than
        // dereferenced.
        if (overlay != null) {
            overlay.setVisibility(View.GONE);
        }

    }
}
