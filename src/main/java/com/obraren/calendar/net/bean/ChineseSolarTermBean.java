package com.obraren.calendar.net.bean;

/** A coming solar term from the API: its name, its day and how long until it comes. */
public class ChineseSolarTermBean {
    public String desc;
    public String dayStr;
    public String daysRemaining;

    public String getDesc() {
        return desc;
    }

    public String getDayStr() {
        return dayStr;
    }

    public String getDaysRemaining() {
        return daysRemaining;
    }
}
