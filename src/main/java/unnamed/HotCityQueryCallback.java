package unnamed;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.viewmodel.CitySearchViewModel;

import java.util.List;

/** Hands the store's hot cities to the search screen; the screen's own list where the store has none. */
public class HotCityQueryCallback implements CityDatabase.QueryCallback {
    private final CitySearchViewModel viewModel;
    private final List<CityInfo> defaults;

    public HotCityQueryCallback(CitySearchViewModel viewModel, List<CityInfo> defaults) {
        this.viewModel = viewModel;
        this.defaults = defaults;
    }

    @Override
    public void onSuccess(List<CityInfo> cityInfos) {
        viewModel.hotCityLiveData.setValue(cityInfos == null ? defaults : cityInfos);
    }

    @Override
    public void onFailed(String errorMsg) {
        Logger.warning(errorMsg);
        viewModel.hotCityLiveData.setValue(defaults);
    }
}
