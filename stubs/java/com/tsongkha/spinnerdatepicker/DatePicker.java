// A stand-in for the SpinnerDatePicker library (com.github.drawers:SpinnerDatePicker), which no
// served repository has. Written from the app's callers: the date picker view handed to
// DatePickerDialog.OnDateSetListener.onDateSet (CreateUserFragment, ProfileFragment). Day, month
// and year spinners (NumberPicker), kept within the dialog's minimum and maximum date.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Three NumberPicker spinners for day, month and year sit side by side in equal widths. init sets
 * the bounds and the start date, and every spinner change runs update. update caps the day at the
 * month's length, then clamps the date into minDate to maxDate and resets each spinner's range and
 * value. For example, day 31 picked in February 2001 becomes 28.
 */
public class DatePicker extends LinearLayout {

    private final NumberPicker daySpinner;
    private final NumberPicker monthSpinner;
    private final NumberPicker yearSpinner;
    private Calendar minDate = new GregorianCalendar(1900, 0, 1);
    private Calendar maxDate = new GregorianCalendar(2100, 0, 1);

    public DatePicker(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        daySpinner = new NumberPicker(context);
        monthSpinner = new NumberPicker(context);
        yearSpinner = new NumberPicker(context);
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> update(getYear(), getMonth(), getDayOfMonth());
        daySpinner.setOnValueChangedListener(onChange);
        monthSpinner.setOnValueChangedListener(onChange);
        yearSpinner.setOnValueChangedListener(onChange);
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(daySpinner, params);
        addView(monthSpinner, new LayoutParams(params));
        addView(yearSpinner, new LayoutParams(params));
    }

    /** Bounds and start date; the day spinner is hidden when isDayShown is false. */
    public void init(Calendar defaultDate, Calendar minDate, Calendar maxDate, boolean isDayShown) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        daySpinner.setVisibility(isDayShown ? VISIBLE : GONE);
        update(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return yearSpinner.getValue();
    }

    /** Zero-based, as Calendar.MONTH. */
    public int getMonth() {
        return monthSpinner.getValue();
    }

    public int getDayOfMonth() {
        return daySpinner.getValue();
    }

    private void update(int year, int month, int day) {
        Calendar date = new GregorianCalendar(year, month, 1);
        day = Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH));
        date.set(Calendar.DAY_OF_MONTH, day);
        if (date.before(minDate)) {
            date = (Calendar) minDate.clone();
        } else if (date.after(maxDate)) {
            date = (Calendar) maxDate.clone();
        }
        yearSpinner.setMinValue(minDate.get(Calendar.YEAR));
        yearSpinner.setMaxValue(maxDate.get(Calendar.YEAR));
        yearSpinner.setValue(date.get(Calendar.YEAR));
        String[] months = new DateFormatSymbols().getShortMonths();
        monthSpinner.setDisplayedValues(null);
        monthSpinner.setMinValue(0);
        monthSpinner.setMaxValue(11);
        monthSpinner.setDisplayedValues(java.util.Arrays.copyOf(months, 12));
        monthSpinner.setValue(date.get(Calendar.MONTH));
        daySpinner.setMinValue(1);
        daySpinner.setMaxValue(date.getActualMaximum(Calendar.DAY_OF_MONTH));
        daySpinner.setValue(date.get(Calendar.DAY_OF_MONTH));
    }
}
