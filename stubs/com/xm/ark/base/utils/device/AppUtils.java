// Stand-in for the ad SDK's app utilities (not served here): the name of the running process.
package com.xm.ark.base.utils.device;

import android.app.Application;
import android.content.Context;
import android.os.Build;

public class AppUtils {
    public static String getCurProcessName(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : context.getPackageName();
    }
}
