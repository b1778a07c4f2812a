package unnamed;

import com.obraren.weather.citymanager.CitySearchActivity;

/** After a city is chosen: the keyboard goes with the search screen. */
public class FinishSearchTask implements Runnable {
    private final CitySearchActivity activity;

    public FinishSearchTask(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideKeyboard(CitySearchActivity.getSearchEdit(activity));
    }
}
