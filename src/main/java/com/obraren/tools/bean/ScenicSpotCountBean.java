package com.obraren.tools.bean;

/** How many hot tour cities the API ranks for a city. */
public class ScenicSpotCountBean {
    public int count;
}
