// A stand-in for the SpinnerDatePicker library (com.github.drawers:SpinnerDatePicker), which no
// served repository has. Written from the app's callers: CreateUserFocusListener shows it for the
// birth date and CreateUserFragment / ProfileFragment get the picked date through
// OnDateSetListener. An AlertDialog holding the spinner DatePicker; OK reports the date.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;

import java.util.Calendar;

public class DatePickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        /** monthOfYear is zero-based, as Calendar.MONTH. */
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker datePicker;

    public DatePickerDialog(Context context, int spinnerTheme, OnDateSetListener callBack, Calendar defaultDate,
                            Calendar minDate, Calendar maxDate, boolean isDayShown, boolean isTitleShown) {
        super(context);
        datePicker = new DatePicker(new ContextThemeWrapper(context, spinnerTheme));
        datePicker.init(defaultDate, minDate, maxDate, isDayShown);
        setView(datePicker);
        if (isTitleShown) {
            setTitle(java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG).format(defaultDate.getTime()));
        }
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> {
            datePicker.clearFocus();
            if (callBack != null) {
                callBack.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> dialog.cancel());
    }
}
