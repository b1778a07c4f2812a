package unnamed;

import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.quavafen.template.module.main.MainActivity;

public final class MainFrameHideObserver implements Observer {
    public final MainActivity activity;

    public MainFrameHideObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        MainActivity tmp = activity;
        String value = (String)it;
        int tabIndex = MainActivity.TAB_INDEX;
        EventTracker2.checkParameter(tmp, StringLookup.get(""));
        FrameLayout overlay = tmp.overlayLayout;
        if (overlay != null) {
            overlay.setVisibility(8);
        }

    }
}
