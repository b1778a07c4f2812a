/*
 * Shows a weather warning's title and content in an alert dialog with a single OK button.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.obraren.tools.bean.WEarlyWarningBean;
import com.obraren.weather.R;

/** A weather warning in full. */
public final class EarlyWarningDialog extends AlertDialog {
    public EarlyWarningDialog(Activity activity, WEarlyWarningBean warning) {
        super(activity);
        setTitle(warning.title);
        setMessage(warning.content);
        // The OK button only dismisses the dialog; the caller still has to show it.
        setButton(BUTTON_POSITIVE, activity.getString(R.string.ok), (dialog, which) -> dismiss());
    }
}
