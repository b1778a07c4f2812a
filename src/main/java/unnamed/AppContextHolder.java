/*
 * Holds the application context of whatever context it is given; instance is a static slot for one
 * shared holder.
 */
package unnamed;

import android.content.Context;

public class AppContextHolder {
    public static AppContextHolder instance;
    public Context appContext;

    public AppContextHolder(Context applicationContext) {
        appContext = applicationContext.getApplicationContext();
    }
}
