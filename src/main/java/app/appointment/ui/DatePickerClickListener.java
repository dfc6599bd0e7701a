/*
 * Opens a spinner-style date picker for the date of birth field. The chosen date is formatted with
 * the fragment's dateFormat and written into its dobText view. The dialog gets 1 January 1990 as
 * its start date, with minvalue (1900) and maxDate (2020) as its bounds.
 */
package app.appointment.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.user.telocure.R;
import com.user.telocure.model.util.helper.L;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePickerClickListener implements View.OnClickListener {
    public final MobileEntryFragment fragment;

    public DatePickerClickListener(MobileEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        Calendar mindate = new GregorianCalendar(1980, 0, 1);
        Calendar minvalue = new GregorianCalendar(1900, 0, 1);
        Calendar maxvalue = new GregorianCalendar(2100, 0, 1);
        DatePickerDialog.OnDateSetListener mCallBack = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // GregorianCalendar counts months from 0, like the monthOfYear the picker passes.
                // So picking 15 March 1992 arrives as (1992, 2, 15) and builds that date directly.
                Calendar calendar1 = new GregorianCalendar(year, monthOfYear, dayOfMonth);
                String formatedDate = fragment.dateFormat.format(calendar1.getTime());
                fragment.dobText.setText(formatedDate);
                L.i("Picked Date : " + formatedDate);
            }
        };

        FragmentActivity activity = fragment.getActivity();
        int theme = R.style.NumberPickerStyle;
        Calendar date = new GregorianCalendar(1990, 0, 1);
        Calendar maxDate = new GregorianCalendar(2020, 0, 1);
        // Thrown before the dialog is built, because the dialog needs a live activity as its
        // context.
        if (activity == null) {
            throw new IllegalArgumentException("Context must not be null");
        }

        // Compares the two bounds in milliseconds since the epoch. Equal bounds are rejected, as
        // is an upper bound before the lower one.
        if (maxDate.getTime().getTime() <= minvalue.getTime().getTime()) {
            throw new IllegalArgumentException("Max date is not after Min date");
        }
        DatePickerDialog dialog = new DatePickerDialog(activity, 0, theme, mCallBack, null, date, minvalue, maxDate, true, true, "");


        dialog.show();

    }
}
