/*
 * getInstance builds the controller on its first call and is synchronized, so concurrent callers
 * share one instance; contexts passed in later calls are ignored.
 */
package unnamed;

import android.content.Context;

/** The app's push set-up, one for the application. */
public final class PushController {
    private static PushController instance;
    public final Context context;

    private PushController(Context context) {
        // The application context is kept, not the caller's.
        this.context = context.getApplicationContext();
    }

    public static synchronized PushController getInstance(Context context) {
        if (instance == null) {
            instance = new PushController(context);
        }
        return instance;
    }
}
