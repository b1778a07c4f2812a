/*
 * Plain holder for a city's code, name and coordinates, each a String with a getter and setter.
 */
package com.obraren.tools.bean;

/** The chosen city as the app's web pages read it. */
public class H5CityInfo {
    private String cityCode;
    private String cityName;
    /**
     * Latitude and longitude are strings, so they keep whatever text form they were set with, and
     * any parsing is left to readers.
     */
    private String latitude;
    private String longitude;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
