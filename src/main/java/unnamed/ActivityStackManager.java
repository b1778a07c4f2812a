package unnamed;

import android.app.Activity;

import java.util.Stack;

/** The app's open activities, the one in front, and whether the app is in the foreground. */
public final class ActivityStackManager {
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();
    public static boolean inForeground;
    public Stack<Activity> activityStack;
    public Activity currentActivity;

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }
}
