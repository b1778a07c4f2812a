/*
 * Holds the main activity for use as a Callback and declares no methods itself.
 */
package unnamed;

import com.quavafen.template.module.main.MainActivity;

public final class MainStartupCallback implements Callback {
    public final MainActivity activity;

    public MainStartupCallback(MainActivity activity) {
        this.activity = activity;
    }
}
