package com.obraren.weather.adapter;

/** The 24-hour strip of the realtime holder, its hours shown as the rain list shows them. */
public class Weather24HourAdapterMainWeather extends RealtimeRainListAdapter {
}
