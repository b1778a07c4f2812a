package com.obraren.tools.bean;

import java.util.List;

/** The hot tour cities the API ranks for a city, first place first, each with its picture and weather. */
public class ScenicSpotIndexBean {
    public List<ListBean> list;

    public static class ListBean {
        public String cityName;
        public String pictureFirstUrl;
        /** The city's forecast by day, today first. */
        public List<WForecast15DayBean> weatherDataResponses;
    }
}
