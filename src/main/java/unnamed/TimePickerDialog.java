/*
 * Builds its whole content in code: an hour picker and a minute picker side by side, above an OK
 * button, in a vertical layout. Tapping OK dismisses the dialog, then passes the two picked values
 * to the listener as decimal strings.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.obraren.weather.R;

/** An hour and a minute picker: the morning one offers 0 to 11 o'clock, the evening one 12 to 23. */
public class TimePickerDialog extends Dialog {
    public interface OnTimeSelectedListener {
        /** The hour and the minute picked, as numbers in text. */
        void onTimeSelected(String[] time);
    }

    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;

    public TimePickerDialog(Context context, boolean evening, OnTimeSelectedListener listener) {
        super(context);
        // The hour range depends only on the evening flag, while the minutes span 0 to 59 in both
        // cases.
        hourPicker = newPicker(context, evening ? 12 : 0, evening ? 23 : 11);
        minutePicker = newPicker(context, 0, 59);
        LinearLayout pickers = new LinearLayout(context);
        pickers.addView(hourPicker);
        pickers.addView(minutePicker);
        Button ok = new Button(context);
        ok.setText(R.string.ok);
        ok.setOnClickListener(view -> {
            dismiss();
            // String.valueOf adds no zero padding: hour 7 and minute 5 arrive as {"7", "5"}, not
            // "07" and "05", and the hour is always at index 0.
            listener.onTimeSelected(new String[]{String.valueOf(hourPicker.getValue()), String.valueOf(minutePicker.getValue())});
        });
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(pickers);
        root.addView(ok);
        setContentView(root);
    }

    private static NumberPicker newPicker(Context context, int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        return picker;
    }
}
