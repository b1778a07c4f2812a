package unnamed;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.citymanager.CitySearchActivity;

import java.util.List;

/** Shows the cities under a province (or the districts under a city) as the province grid's next level. */
public class CityObserver implements Observer<Pair<String, List<CityInfo>>> {
    private final CitySearchActivity activity;

    public CityObserver(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Pair<String, List<CityInfo>> level) {
        CitySearchActivity.getHistory(activity).push(level);
        ProvinceObserver.show(activity, level);
    }
}
