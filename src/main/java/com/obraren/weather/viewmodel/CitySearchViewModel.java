package com.obraren.weather.viewmodel;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obraren.database.bean.CityInfo;
import com.obraren.location.bean.LocationModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHolder;
import unnamed.CityCache;
import unnamed.CityDatabase;
import unnamed.Logger;

/**
 * The city search screen's data from the city store: hot cities, provinces, the cities (or districts)
 * under a name, keyword results and, where a keyword matches nothing, the hot cities as recommendations.
 */
public class CitySearchViewModel extends ViewModel {
    public MutableLiveData<List<CityInfo>> hotCityLiveData;
    private final MutableLiveData<List<CityInfo>> provinceData = new MutableLiveData<>();
    private final MutableLiveData<Pair<String, List<CityInfo>>> keywordData = new MutableLiveData<>();
    private final MutableLiveData<Pair<String, List<CityInfo>>> cityData = new MutableLiveData<>();
    private final MutableLiveData<List<CityInfo>> recommendData = new MutableLiveData<>();

    public LiveData<List<CityInfo>> getProvinceData() {
        return provinceData;
    }

    /** The keyword and the cities whose names hold it. */
    public LiveData<Pair<String, List<CityInfo>>> getKeywordData() {
        return keywordData;
    }

    /** A province's or city's name and the cities or districts under it. */
    public LiveData<Pair<String, List<CityInfo>>> getCityData() {
        return cityData;
    }

    public LiveData<List<CityInfo>> getRecommendData() {
        return recommendData;
    }

    private static CityDatabase store() {
        return CityDatabase.getInstance(AppHolder.Holder.INSTANCE.getContext());
    }

    public void loadProvinces() {
        store().queryProvinces(new Delivery(provinceData, null));
    }

    public void loadCities(String province) {
        store().queryCitiesOf(province, new Delivery(cityData, province));
    }

    public void loadDistricts(String city) {
        store().queryDistricts(new String[]{city}, new Delivery(cityData, city));
    }

    public void loadKeyword(String keyword) {
        store().searchCities(keyword, new Delivery(keywordData, keyword));
    }

    public void saveLocation(LocationModel location) {
        CityCache.INSTANCE.saveLocation(location);
    }

    /** Sets a query's answer (empty where nothing matched), paired with its title where it has one. */
    private final class Delivery implements CityDatabase.QueryCallback {
        private final MutableLiveData data;
        private final String title;

        Delivery(MutableLiveData data, String title) {
            this.data = data;
            this.title = title;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onSuccess(List<CityInfo> cityInfos) {
            List<CityInfo> cities = cityInfos == null ? new ArrayList<>() : cityInfos;
            data.setValue(title == null ? cities : new Pair<>(title, cities));
            if (data == keywordData && cities.isEmpty()) {
                recommendData.setValue(hotCityLiveData.getValue());
            }
        }

        @Override
        public void onFailed(String errorMsg) {
            Logger.warning(errorMsg);
        }
    }
}
