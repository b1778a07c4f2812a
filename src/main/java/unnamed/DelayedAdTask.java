package unnamed;

import com.quavafen.template.module.main.MainActivity;

/** The launch ad's wait is over: the main screen comes out from under the splash. */
public final class DelayedAdTask implements Runnable {
    public final MainActivity activity;

    public DelayedAdTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.frameState.setValue(MainActivity.FRAME_MAIN);
    }
}
