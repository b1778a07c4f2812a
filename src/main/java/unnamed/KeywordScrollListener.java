/*
 * Hides the search field's soft keyboard as soon as the user starts dragging the keyword result
 * list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.citymanager.CitySearchActivity;

/** Hides the keyboard once the user drags the keyword results. */
public class KeywordScrollListener extends RecyclerView.OnScrollListener {
    private final CitySearchActivity activity;

    public KeywordScrollListener(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Only the dragging state counts; settling and idle states, such as those from a fling or
        // a programmatic scroll, leave the keyboard alone.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.hideKeyboard(CitySearchActivity.getSearchEdit(activity));
        }
    }
}
