/*
 * Makes a text field act as a date picker. Gaining focus or lifting a finger opens a spinner date
 * dialog instead of the keyboard, and the picked date is written back as text. The pickerShown
 * flag is shared by showDatePicker, the focus and touch handlers and the cancel callback. Because
 * of it, a second tap or a refocus while the dialog is open dismisses the dialog instead of
 * opening another.
 */
package com.user.telocure.widght;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.textfield.TextInputEditText;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.user.telocure.R;

import com.tsongkha.spinnerdatepicker.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Text field that opens a spinner date picker instead of the soft keyboard
 * and shows the picked date as dd/MM/yyyy.
 */

public class DatePickerTextInputEditText extends TextInputEditText implements DatePickerDialog.OnDateSetListener, DatePickerDialog.OnDateCancelListener {

    /**
     * True while this view treats its dialog as open. showDatePicker sets it; cancel, focus loss
     * and the dismiss paths here clear it.
     */
    public boolean pickerShown = false;
    public DatePickerDialog datePickerDialog;

    public DatePickerTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Locale.US keeps the digits ASCII. monthOfYear is zero-based, as GregorianCalendar
        // expects, so year 1990, month 0, day 5 becomes 05/01/1990.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        GregorianCalendar calendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);

        this.setText(format.format(calendar.getTime()));
    }

    @Override
    public void onCancelled(DatePicker view) {
        pickerShown = false;
    }


    public final void showDatePicker() {

        if (!pickerShown) {
            Calendar cal = new GregorianCalendar(1980, Calendar.JANUARY, 1);
            Calendar minDate = new GregorianCalendar(1900, Calendar.JANUARY, 1);
            Calendar calMaxDate = new GregorianCalendar(2100, Calendar.JANUARY, 1);
            Context context = getContext();

            int style = R.style.NumberPickerStyle;

            // The dialog opens on 1 January 1990 and allows dates from 1 January 1900 up to 1
            // January 2020.
            Calendar calendar = new GregorianCalendar(1990, Calendar.JANUARY, 1);
            Calendar maxDate = new GregorianCalendar(2020, Calendar.JANUARY, 1);
            String title = "";

            if (context == null) {
                throw new IllegalArgumentException("Context must not be null");
            }
            if (!maxDate.getTime().after(minDate.getTime())) {
                throw new IllegalArgumentException("Max date is not after Min date");
            }

            // This view is passed as both the date-set listener and the cancel listener.
            datePickerDialog = new DatePickerDialog(context
                    , 0, style, this,
                    this,
                    calendar, minDate, maxDate, true, true, title);

            datePickerDialog.show();
            pickerShown = true;
        }


    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            // Hiding the keyboard and removing the key listener stop typing from changing the
            // text.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
            this.setKeyListener(null);
            if (!pickerShown) {
                showDatePicker();
            } else {
                if (datePickerDialog != null) {
                    datePickerDialog.dismiss();
                    pickerShown = false;
                }
            }
        } else {
            pickerShown = false;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lift toggles the dialog; every other action goes straight to default
        // handling.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        if (pickerShown) {
            if (datePickerDialog != null) {
                datePickerDialog.dismiss();
                pickerShown = false;
            }
        } else {
            // Requesting focus can itself run onFocusChanged and open the dialog. In that case
            // pickerShown is already true and showDatePicker does nothing.
            this.requestFocus();
            showDatePicker();
        }
        return super.onTouchEvent(event);
    }

}
