/*
 * Wraps an Android DatePicker in an AlertDialog built once in the constructor. show moves the
 * picker to a day and opens the dialog. OK builds a Date from the picker's fields and passes it to
 * the listener, and Cancel only closes the dialog.
 */
package com.obraren.calendar.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/** A date picker in a dialog; OK hands the picked day to the listener. */
public class TimePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    public final DatePicker datePicker;
    public final AlertDialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        datePicker = new DatePicker(context);
        // The picked day becomes midnight of that day in the default time zone. DatePicker months
        // are 0-based like GregorianCalendar's, so a month of 0 and a day of 15 give the 15th of
        // January.
        dialog = new AlertDialog.Builder(context).setView(datePicker)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onTimeSelect(new GregorianCalendar(
                        datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth()).getTime()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /** Shows the picker at the given day. */
    public void show(Date date) {
        // The Date is split using the default time zone, the same zone OK uses, so confirming
        // without a change gives back that day's midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
}
