package com.obraren.tools.bean;

/** A scenic spot's details; no request fills it. */
public class ScenicSpotDetailBean {
}
