package com.obraren.weather.citymanager;

import com.obraren.tools.activity.BaseLoadingActivity;

/** The city manager's activity; choosing a city on the first start closes it. */
public class CityManagerActivity3 extends BaseLoadingActivity {
}
