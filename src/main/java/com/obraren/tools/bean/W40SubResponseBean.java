/*
 * Carries the day and night weather wordings of one forecast day; each setter stores its string
 * unchanged and the matching getter hands it back, with no checks.
 */
package com.obraren.tools.bean;

/** One day of the 40-day forecast. */
public class W40SubResponseBean {
    /**
     * Both fields are null until their setter runs.
     */
    private String dayWeatherCustomDesc;
    private String nightWeatherCustomDesc;

    public String getDayWeatherCustomDesc() {
        return dayWeatherCustomDesc;
    }

    public void setDayWeatherCustomDesc(String dayWeatherCustomDesc) {
        this.dayWeatherCustomDesc = dayWeatherCustomDesc;
    }

    public String getNightWeatherCustomDesc() {
        return nightWeatherCustomDesc;
    }

    public void setNightWeatherCustomDesc(String nightWeatherCustomDesc) {
        this.nightWeatherCustomDesc = nightWeatherCustomDesc;
    }
}
