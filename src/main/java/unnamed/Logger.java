package unnamed;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/** The app's log, and its events: a value posted under a key reaches that key's observers, the last one also those who come later. */
public final class Logger {
    private static final Map<String, MutableLiveData<Object>> EVENTS = new HashMap<>();

    private static synchronized MutableLiveData<Object> event(String key) {
        MutableLiveData<Object> event = EVENTS.get(key);
        if (event == null) {
            event = new MutableLiveData<>();
            EVENTS.put(key, event);
        }
        return event;
    }

    public static void post(String key, Object value) {
        event(key).postValue(value);
    }

    public static void observe(String key, LifecycleOwner owner, Observer<Object> observer) {
        event(key).observe(owner, observer);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warning(String message) {
        Log.w("Logger", message);
    }

    /** Logs the event on the screen, then runs what follows it. */
    public static void logEvent(String event, Activity activity, Runnable then) {
        Log.d("Logger", event + " on " + activity.getClass().getSimpleName());
        then.run();
    }

    public static void logValue(String key, String value) {
        Log.d("Logger", key + "=" + value);
    }

    public static void logCount(String event, int count) {
        Log.d("Logger", event + " +" + count);
    }
}
