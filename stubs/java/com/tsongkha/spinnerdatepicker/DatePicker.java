// Stand-in for the spinner date picker library (not served here): android's DatePicker, spinner mode.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.util.AttributeSet;

public class DatePicker extends android.widget.DatePicker {

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        // Widget.DatePicker selects the spinner layout with the calendar hidden.
        super(context, attrs, 0, android.R.style.Widget_DatePicker);
    }
}
