package com.obraren.tools.bean;

/** The weather now; sunrise and sunset as "HH:mm" or "yyyy-MM-dd HH:mm:ss". */
public class WRealTimeWeatherBean {
    public String temperature;
    public String humidity;
    public int aqiInt;
    public String windLevel;
    public String windDirection;
    public String weatherType;
    public String weatherCustomDesc;
    public String sunriseTime;
    public String sunsetTime;
}
