/*
 * Receives keyword search results as keyword-and-list pairs. Only when the pair's keyword still
 * matches the activity's current keyword does it show the list, or the empty state if the list is
 * empty.
 */
package unnamed;

import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.citymanager.CitySearchActivity;

import java.util.List;

/** Lists the cities a keyword matches, or shows the empty state; an answer for an older keyword is kept out. */
public class KeywordObserver implements Observer<Pair<String, List<CityInfo>>> {
    private final CitySearchActivity activity;

    public KeywordObserver(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Pair<String, List<CityInfo>> result) {
        // The latest result is stored even when it is stale.
        activity.lastResult = result;
        // Comparing keywords drops late answers. For example, results for "be" that arrive after
        // the user has typed "bei" are not shown.
        if (!result.first.equals(CitySearchActivity.getKeyword(activity))) {
            return;
        }
        CitySearchActivity.setSearchResults(activity, result.second);
        activity.searchAdapter.setData(result.second);
        // An empty list hides the results and shows the empty group; a non-empty list does the
        // reverse.
        boolean empty = result.second.isEmpty();
        CitySearchActivity.getKeywordRecycler(activity).setVisibility(empty ? View.GONE : View.VISIBLE);
        activity.emptyGroup.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
