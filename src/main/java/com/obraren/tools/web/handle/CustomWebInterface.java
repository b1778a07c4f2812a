package com.obraren.tools.web.handle;

/** The app's JavaScript bridge object for the ad SDK's web pages. */
public class CustomWebInterface {
}
