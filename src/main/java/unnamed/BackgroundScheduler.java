/*
 * A single shared Executor that runs tasks in the order they were submitted, on the one thread
 * made by NamedDaemonThreadFactory.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs tasks off the main thread, one after another. */
public final class BackgroundScheduler implements Executor {
    private static final BackgroundScheduler INSTANCE = new BackgroundScheduler();
    /**
     * With one thread, a long task holds back every task queued after it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedDaemonThreadFactory("background", true));

    public static BackgroundScheduler getInstance() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
