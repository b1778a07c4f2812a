/*
 * Lifecycle observers are added to and removed from an implementing host through this interface.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public interface LifecycleObserverHost {
    void registerObserver(LifecycleObserver observer);

    void unregisterObserver(LifecycleObserver observer);
}
