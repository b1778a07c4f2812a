package com.obraren.tools.bean;

/** A weather warning. */
public class WEarlyWarningBean {
    public String title;
    public String content;
}
