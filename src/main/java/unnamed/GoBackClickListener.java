/*
 * A tap pops the top province level from the activity's history stack and shows the level that is
 * now on top.
 */
package unnamed;

import android.util.Pair;
import android.view.View;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.citymanager.CitySearchActivity;

import java.util.List;
import java.util.Stack;

/** Takes the province grid back up one level. */
public class GoBackClickListener implements View.OnClickListener {
    private final CitySearchActivity activity;

    public GoBackClickListener(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        Stack<Pair<String, List<CityInfo>>> history = CitySearchActivity.getHistory(activity);
        // The bottom entry is never popped, so a tap at the first level does nothing. With two
        // levels stacked, a tap pops the second level and shows the first.
        if (history.size() > 1) {
            history.pop();
            ProvinceObserver.show(activity, history.peek());
        }
    }
}
