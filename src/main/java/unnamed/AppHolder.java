package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** App-wide holders: the application context and the time the home popup last showed. */
public final class AppHolder {
    public static final AppHolder INSTANCE = new AppHolder();
    public final PopupTime prefs = new PopupTime();

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();

        public Context getContext() {
            return Utils.getApp();
        }
    }

    /** When the home popup last showed, in milliseconds as text; "0" before it ever has. */
    public static final class PopupTime {
        public static final String KEY = "home_popup_time";

        public String getString() {
            return PreferenceStore.getString(KEY, "0");
        }

        public void putString(String time) {
            PreferenceStore.putString(KEY, time);
        }
    }
}
