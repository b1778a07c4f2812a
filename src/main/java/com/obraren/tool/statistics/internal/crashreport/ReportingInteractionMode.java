package com.obraren.tool.statistics.internal.crashreport;

/** How a crash is made known: silently (then the system's handler takes over), or with a toast first. */
public enum ReportingInteractionMode {
    SILENT,
    TOAST
}
