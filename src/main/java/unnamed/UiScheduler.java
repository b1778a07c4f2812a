/*
 * An Executor with one shared instance that posts every task to the main thread with zero delay,
 * so a task never runs inline.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Runs tasks on the main thread. */
public final class UiScheduler implements Executor {
    private static final UiScheduler INSTANCE = new UiScheduler();

    public static UiScheduler getInstance() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable task) {
        TaskScheduler.postDelayed(task, 0);
    }
}
