package com.obraren.tools.bean;

import java.util.List;

/** A city's weather page as the API answers it. */
public class WPageDataBean {
    public WRealTimeWeatherBean realTimeWeather;
    public WAirQualityBean airQuality;
    public Forecast24HourWeather forecast24HourWeather;
    public List<WForecast15DayBean> forecast15DayWeathers;
    public List<WEarlyWarningBean> earlyWarningWeathers;

    /** The next hours: their summary and each hour. */
    public static class Forecast24HourWeather {
        public String description;
        public List<WForecast24HourBean> forecast24HourWeathers;
    }
}
