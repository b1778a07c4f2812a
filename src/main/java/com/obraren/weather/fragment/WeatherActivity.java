package com.obraren.weather.fragment;

import com.obraren.tools.activity.BaseLoadingActivity;

/** The weather page's activity; the city search closes it on the first start. */
public class WeatherActivity extends BaseLoadingActivity {
}
