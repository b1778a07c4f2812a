package unnamed;

import com.obraren.weather.citymanager.CitySearchActivity;

/** Before the city picker opens: the search screen's location error goes. */
public class CityPickerCallback implements Runnable {
    private final CitySearchActivity activity;

    public CityPickerCallback(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CitySearchActivity.hideErrorLayout(activity);
    }
}
