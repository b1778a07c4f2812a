package com.obraren.tools.bean;

/** The API's answer to a tour city search; no screen reads its fields. */
public class ScenicSpotSearchBean {
}
