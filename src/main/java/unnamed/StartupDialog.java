package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.obraren.weather.R;

/** The notice a first start shows; agreeing to it is remembered and hands on to the listener. */
public class StartupDialog extends AlertDialog {
    public interface Listener {
        void onAgree();
    }

    public StartupDialog(Activity activity, Listener listener) {
        super(activity);
        setCancelable(false);
        setMessage(activity.getString(R.string.startup_notice));
        setButton(BUTTON_POSITIVE, activity.getString(R.string.agree), (dialog, which) -> {
            PreferenceStore.putBoolean(AppState.AGREED_KEY, true);
            listener.onAgree();
        });
    }
}
