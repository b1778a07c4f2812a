package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.obraren.weather.R;

/** Says why the app asks for a permission before the system asks; the callback hears which button was pressed. */
public class PermissionDialog extends AlertDialog {
    public interface Callback {
        void onConfirm();

        void onCancel();
    }

    public PermissionDialog(Context context, CharSequence message, Callback callback) {
        super(context);
        setMessage(message);
        setCancelable(false);
        setButton(BUTTON_POSITIVE, context.getString(R.string.allow), (dialog, which) -> callback.onConfirm());
        setButton(BUTTON_NEGATIVE, context.getString(R.string.not_now), (dialog, which) -> callback.onCancel());
    }
}
