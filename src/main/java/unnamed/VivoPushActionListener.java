/*
 * Logs each state code that vivo push reports under the push tag, for example "vivo push state 0",
 * and changes nothing else.
 */
package unnamed;

import android.content.Context;

import com.vivo.push.IPushActionListener;

/** Hears whether vivo's push was turned on (state 0). */
public class VivoPushActionListener implements IPushActionListener {
    public final Context context;

    public VivoPushActionListener(Context context) {
        this.context = context;
    }

    @Override
    public void onStateChanged(int state) {
        Logger.log("push", "vivo push state " + state);
    }
}
