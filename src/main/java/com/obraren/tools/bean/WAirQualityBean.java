package com.obraren.tools.bean;

/** The air quality: the advice, each gas, and the city's rank among all. */
public class WAirQualityBean {
    public String aqiSuggestMeasures;
    public String pm25;
    public String pm10;
    public String so2;
    public String no2;
    public String co;
    public String o3;
    public int ranking;
    public int rankTotal;
}
