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
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), new SetClick(picker, callback));
        CancelClick cancel = cancelListener == null ? null : new CancelClick(picker, cancelListener);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), cancel);
        setOnCancelListener(cancel);
    }

    private static final class CancelClick implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
        private final DatePicker picker;
        private final OnDateCancelListener cancelListener;

        CancelClick(DatePicker picker, OnDateCancelListener cancelListener) {
            this.picker = picker;
            this.cancelListener = cancelListener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            cancelListener.onCancelled(picker);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            cancelListener.onCancelled(picker);
        }
    }

    private static final class SetClick implements DialogInterface.OnClickListener {
        private final DatePicker picker;
        private final OnDateSetListener callback;

        SetClick(DatePicker picker, OnDateSetListener callback) {
            this.picker = picker;
            this.callback = callback;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            picker.clearFocus(); // commits a value typed into a spinner
            if (callback != null) {
                callback.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            }
        }
    }
}
