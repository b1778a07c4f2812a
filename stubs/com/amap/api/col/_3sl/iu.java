// Stand-in for the AMap SDK's error logger (not served here).
package com.amap.api.col._3sl;

import android.util.Log;

public class iu {
    public static void c(Throwable throwable, String message, String tag) {
        Log.e(tag, message, throwable);
    }
}
