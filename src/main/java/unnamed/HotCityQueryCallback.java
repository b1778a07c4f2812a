package unnamed;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.viewmodel.CitySearchViewModel;

import java.util.List;

/** Hands the screen's own hot cities, as the store knows them, to the search screen; as they are where it fails. */
public class HotCityQueryCallback implements CityDatabase.QueryCallback {
    private final CitySearchViewModel viewModel;
    final List<CityInfo> defaults;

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
