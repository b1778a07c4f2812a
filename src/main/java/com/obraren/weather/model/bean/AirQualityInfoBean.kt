package com.obraren.weather.model.bean

/** One cell of the day's detail grid: its icon, its value and its title. */
class AirQualityInfoBean(val resId: Int, val value: String?, val title: String?)
