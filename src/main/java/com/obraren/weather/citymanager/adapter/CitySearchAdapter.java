package com.obraren.weather.citymanager.adapter;

import com.obraren.database.bean.CityInfo;

/** The keyword results: one line a city, with its district and province. */
public class CitySearchAdapter extends CityProvAdapter {
    @Override
    protected int layoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected String textOf(CityInfo city) {
        return city.getName__cn() + "  " + city.getDistrict_cn() + ", " + city.getProvince();
    }
}
