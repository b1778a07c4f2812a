/*
 * Answers the upgrade config request: a success stores the config text in the shared
 * AdConfigHolder, where the force-upgrade check reads it, while a failure is only logged and
 * leaves any earlier config in place.
 */
package unnamed;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.obraren.tool.network.response.IResponse;

/** Keeps the upgrade config the server answers for the force-upgrade check. */
public final class AdResponseHandler implements IResponse<String> {
    public final AppCompatActivity activity;

    public AdResponseHandler(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String config) {
        // Replaces whatever config an earlier answer stored.
        AdConfigHolder.getInstance().upgradeConfig = config;
    }

    @Override
    public void onFailure(String code, String msg) {
        Log.w("AdResponseHandler", "no upgrade config: " + code + " " + msg);
    }
}
