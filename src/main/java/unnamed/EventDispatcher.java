/*
 * One shared dispatcher calls every registered listener for each posted event. Listeners run in
 * registration order, on the thread that posts.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands the app's events (such as a location found) to the listeners registered for them. */
public final class EventDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();
    /**
     * The list is copy-on-write, so a listener can register or unregister during post without
     * breaking the loop, and the change takes effect on the next post. Registering the same
     * listener twice delivers each event to it twice.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public interface Listener {
        void onEvent(Object event);
    }

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void register(Listener listener) {
        listeners.add(listener);
    }

    public void unregister(Listener listener) {
        listeners.remove(listener);
    }

    public void post(Object event) {
        for (Listener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
