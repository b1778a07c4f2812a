package com.obraren.weather.fragment;

import com.obraren.tools.activity.BaseLoadingActivity;

/** The weather page's activity; the city search closes it on the first start (its page is another issue's). */
public class WeatherActivity extends BaseLoadingActivity {
}
