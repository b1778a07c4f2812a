package com.obraren.weather.citymanager.adapter;

/** The hot cities' grid, drawn like the provinces'. */
public class CityHotAdapter extends CityProvAdapter {
}
