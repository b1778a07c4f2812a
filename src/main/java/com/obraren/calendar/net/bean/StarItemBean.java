package com.obraren.calendar.net.bean;

/** A zodiac sign: the key the fortune API and the icons know it by, its name and its dates. */
public class StarItemBean {
    public String icon;
    public String name;
    public String time;
}
