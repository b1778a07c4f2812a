package unnamed;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** App-wide holders: the application context and the time the home popup last showed. */
public final class AppHolder {
    public static final AppHolder INSTANCE = new AppHolder();
    /** The holder once init() has run; the screens reach the application through its appProvider. */
    public static AppHolder instance;
    public final PopupTime popupTime = new PopupTime();
    public final Holder appProvider = Holder.INSTANCE;

    public static void init() {
        instance = INSTANCE;
    }

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();

        public Context getContext() {
            return Utils.getApp();
        }

        public Application getApplication() {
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
