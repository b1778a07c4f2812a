/*
 * Acts only after each edit. The trimmed text becomes the activity's keyword, and whether it is
 * non-empty decides the screen state. A keyword shows the cancel text, updates the back view and
 * asks the view model for matches. An empty keyword hides the cancel text, the keyword list and
 * the empty-result group.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.obraren.weather.citymanager.CitySearchActivity;

/** Searches the store for the typed keyword; an emptied field brings the grids back. */
public class SearchTextWatcher implements TextWatcher {
    private final CitySearchActivity activity;

    public SearchTextWatcher(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyword = CitySearchActivity.setKeyword(activity, s.toString().trim());
        // Input made only of spaces counts as empty after trimming.
        boolean searching = !keyword.isEmpty();
        activity.cancelText.setVisibility(searching ? View.VISIBLE : View.GONE);
        CitySearchActivity.updateBackVisibilityFor(activity, searching);
        if (searching) {
            activity.viewModel.loadKeyword(keyword);
        } else {
            CitySearchActivity.getKeywordRecycler(activity).setVisibility(View.GONE);
            activity.emptyGroup.setVisibility(View.GONE);
        }
    }
}
