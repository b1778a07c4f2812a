package unnamed;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.R;
import com.obraren.weather.citymanager.CitySearchActivity;

import java.util.List;
import java.util.Stack;

/** Shows the provinces as the first level of the search screen's province grid. */
public class ProvinceObserver implements Observer<List<CityInfo>> {
    private final CitySearchActivity activity;

    public ProvinceObserver(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(List<CityInfo> provinces) {
        Stack<Pair<String, List<CityInfo>>> history = CitySearchActivity.getHistory(activity);
        Pair<String, List<CityInfo>> level = new Pair<>(activity.getString(R.string.city_provinces), provinces);
        history.clear();
        history.push(level);
        show(activity, level);
    }

    /** Shows one level of the province grid: its title and its cities; the go-back text where there is a level above. */
    public static void show(CitySearchActivity activity, Pair<String, List<CityInfo>> level) {
        activity.provText.setText(level.first);
        activity.cityItems = level.second;
        CitySearchActivity.getProvAdapter(activity).setData(level.second);
        CitySearchActivity.updateBackVisibilityFor(activity, false);
    }
}
