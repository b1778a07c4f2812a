// Stand-in for the Getui push SDK's log writer (not served here).
package com.igexin.c.a.c.a;

import android.util.Log;

public class c {
    public void a(String message) {
        Log.d("Getui", message);
    }
}
