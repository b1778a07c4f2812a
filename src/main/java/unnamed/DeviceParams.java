/*
 * Builds the JSON object of device and app details sent to the statistics server: the phone's
 * brand, model and OS release, the app's package name and version name, and the ad manager's
 * device id.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** What the statistics server is told about the phone and the app. */
public final class DeviceParams {
    public static JSONObject build(Context context) throws JSONException {
        JSONObject params = new JSONObject();
        params.put("brand", Build.BRAND);
        params.put("model", Build.MODEL);
        params.put("osVersion", Build.VERSION.RELEASE);
        params.put("packageName", context.getPackageName());
        params.put("appVersion", AppUtils.getAppVersionName());
        // A null device id leaves the key out, because org.json's put with a null value removes
        // the name.
        params.put("deviceId", AdManager.getInstance().deviceId);
        return params;
    }
}
