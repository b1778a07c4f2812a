package com.obraren.tools.bean;

/** One hour of the forecast; date as "yyyy-MM-dd HH:mm:ss". */
public class WForecast24HourBean {
    public String date;
    public String temperature;
    public String weatherType;
}
