// Stand-in for the Getui push SDK's logger (not served here).
package com.igexin.c.a.c;

import android.util.Log;

public class a_2 {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
