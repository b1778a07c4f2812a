/*
 * Reacts only to OPPO's registration result, using the provider and context it was built with.
 */
package unnamed;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

/** Hears OPPO's push registration; where it fails, Getui's push takes over. */
public class OppoPushCallback implements ICallBackResultService {
    public final PushServiceProvider provider;
    public final Context context;

    public OppoPushCallback(PushServiceProvider provider, Context context) {
        this.provider = provider;
        this.context = context;
    }

    @Override
    public void onRegister(int responseCode, String registerId) {
        // Only code 0 counts as success, and then the register id is only logged; any other code
        // calls initGetui.
        if (responseCode == 0) {
            Logger.log("push", "oppo push registered: " + registerId);
        } else {
            provider.initGetui();
        }
    }
}
