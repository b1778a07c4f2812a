package unnamed;

/** Runs the action waiting for a false result; none waits unless one is set. */
public final class ActionManager {
    private static final ActionManager INSTANCE = new ActionManager();
    public Runnable pendingAction;

    public static ActionManager getInstance() {
        return INSTANCE;
    }

    public void execute() {
        Runnable action = pendingAction;
        pendingAction = null;
        if (action != null) {
            action.run();
        }
    }
}
