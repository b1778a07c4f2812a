package unnamed;

import com.quavafen.template.module.main.MainActivity;

/** Comes back to the home popup decision once the wait is over. */
public final class ReturnTask implements Runnable {
    public final MainActivity activity;

    public ReturnTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new MainActivityTask(activity).run();
    }
}
