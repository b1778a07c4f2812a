/*
 * Lets other code attach observers to, and detach them from, the AndroidX Lifecycle of one
 * FragmentActivity through the LifecycleObserverHost interface.
 */
package unnamed;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;

public final class LifecycleRegistrar implements LifecycleObserverHost {

    public final FragmentActivity activity;

    public LifecycleRegistrar(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void registerObserver(LifecycleObserver observer) {
        // Lifecycle.addObserver brings a new observer up to the current state, so an observer
        // registered late still receives earlier events such as ON_CREATE.
        activity.getLifecycle().addObserver(observer);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void unregisterObserver(LifecycleObserver observer) {
        activity.getLifecycle().removeObserver(observer);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
