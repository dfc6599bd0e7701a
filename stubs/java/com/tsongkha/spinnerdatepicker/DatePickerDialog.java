// Stand-in for the spinner date picker library (not served here): a dialog that reports the picked date.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import java.util.Calendar;

public class DatePickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    public interface OnDateCancelListener {
        void onCancelled(DatePicker view);
    }

    /**
     * dialogTheme 0 means the default dialog theme; spinnerTheme 0 means the dialog's own.
     * cancelListener hears the Cancel button and a cancel by back or outside touch. showDaySpinner
     * is accepted but unused (the day spinner always shows).
     */
    public DatePickerDialog(Context context, int dialogTheme, int spinnerTheme,
            OnDateSetListener callback, OnDateCancelListener cancelListener,
            Calendar defaultDate, Calendar minDate, Calendar maxDate,
            boolean showTitle, boolean showDaySpinner, String title) {
        super(context, dialogTheme);
        Context pickerContext = spinnerTheme == 0
                ? getContext() : new ContextThemeWrapper(getContext(), spinnerTheme);
        DatePicker picker = new DatePicker(pickerContext);
        picker.setMinDate(minDate.getTimeInMillis());
        picker.setMaxDate(maxDate.getTimeInMillis());
        picker.updateDate(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH),
                defaultDate.get(Calendar.DAY_OF_MONTH));
        setView(picker);
        if (showTitle && title != null && !title.isEmpty()) {
            setTitle(title);
        }
        PickerClick click = new PickerClick(picker, callback, cancelListener);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), click);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), click);
        setOnCancelListener(click);
    }

    /** OK reports the picked date; Cancel, back or an outside touch reports the cancel. */
    private static final class PickerClick implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
        private final DatePicker picker;
        private final OnDateSetListener callback;
        private final OnDateCancelListener cancelListener;

        PickerClick(DatePicker picker, OnDateSetListener callback, OnDateCancelListener cancelListener) {
            this.picker = picker;
            this.callback = callback;
            this.cancelListener = cancelListener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which != BUTTON_POSITIVE) {
                onCancel(dialog);
                return;
            }
            picker.clearFocus(); // commits a value typed into a spinner
            if (callback != null) {
                callback.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            }
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            if (cancelListener != null) {
                cancelListener.onCancelled(picker);
            }
        }
    }
}
