// A stand-in for the SpinnerDatePicker library (com.github.drawers:SpinnerDatePicker), which no
// served repository has. Written from the app's caller ProfileFragment (birth date): collects the
// dialog's settings and builds a DatePickerDialog.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Holds the dialog's settings, and each setter returns the builder so calls can be chained. build
 * passes them all to DatePickerDialog. Unless they are set, the start date is 1 January 1980, the
 * bounds run from 1900 to 2100, the day spinner and title are shown, and the theme is 0.
 */
public class SpinnerDatePickerDialogBuilder {

    private Context context;
    private DatePickerDialog.OnDateSetListener callBack;
    private boolean isDayShown = true;
    private boolean isTitleShown = true;
    private int spinnerTheme;
    private Calendar defaultDate = new GregorianCalendar(1980, 0, 1);
    private Calendar minDate = new GregorianCalendar(1900, 0, 1);
    private Calendar maxDate = new GregorianCalendar(2100, 0, 1);

    public SpinnerDatePickerDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener callBack) {
        this.callBack = callBack;
        return this;
    }

    public SpinnerDatePickerDialogBuilder spinnerTheme(int spinnerTheme) {
        this.spinnerTheme = spinnerTheme;
        return this;
    }

    public SpinnerDatePickerDialogBuilder showTitle(boolean showTitle) {
        this.isTitleShown = showTitle;
        return this;
    }

    public SpinnerDatePickerDialogBuilder showDaySpinner(boolean showDaySpinner) {
        this.isDayShown = showDaySpinner;
        return this;
    }

    public SpinnerDatePickerDialogBuilder defaultDate(Calendar defaultDate) {
        this.defaultDate = defaultDate;
        return this;
    }

    public SpinnerDatePickerDialogBuilder minDate(Calendar minDate) {
        this.minDate = minDate;
        return this;
    }

    public SpinnerDatePickerDialogBuilder maxDate(Calendar maxDate) {
        this.maxDate = maxDate;
        return this;
    }

    public DatePickerDialog build() {
        return new DatePickerDialog(context, spinnerTheme, callBack, defaultDate, minDate, maxDate, isDayShown, isTitleShown);
    }
}
