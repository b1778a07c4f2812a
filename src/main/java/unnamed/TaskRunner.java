package unnamed;

/** Runs a task on the main thread once the current work is done. */
public final class TaskRunner {
    public static void run(Runnable task) {
        TaskScheduler.postDelayed(task, 0);
    }
}
