package com.obraren.tools.bean;

/** One gas of the air-quality grid. */
public class WGasBean {
    public String name;
    public String symbol;
    public String value;
}
