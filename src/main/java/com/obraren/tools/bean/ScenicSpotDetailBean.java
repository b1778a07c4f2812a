package com.obraren.tools.bean;

/** A scenic spot's details; no request fills it yet. */
public class ScenicSpotDetailBean {
}
