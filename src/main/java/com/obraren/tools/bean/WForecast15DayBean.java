package com.obraren.tools.bean;

/** One day of the forecast, each measure with its average (the ultraviolet index with its description). */
public class WForecast15DayBean {
    public Measure temperature;
    public Measure ultraviolet;
    public Measure humidity;
    public Measure visibility;
    public Measure pressure;
    public Measure windLevel;
    public String windDirection;
    /** The day's sky code (as WeatherTypeHelper reads it) and its wording. */
    public String dayWeatherType;
    public String dayWeatherCustomDesc;

    public static class Measure {
        public String avg;
        public String desc;
    }
}
