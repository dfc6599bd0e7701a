// Stand-in for the NumberPicker library (not served here): android's NumberPicker with the styling setters used.
package com.shawnlin.numberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

/** Value range, value and wrap come from android.widget.NumberPicker. */
public class NumberPicker extends android.widget.NumberPicker {

    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    /** Kept only: the platform picker draws its own divider and always scrolls. */
    private int dividerColor;
    private boolean scrollerEnabled = true;

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        setOnValueChangedListener(listener == null ? null : new Forwarder(this, listener));
    }

    public void setDividerColorResource(int colorRes) {
        dividerColor = getContext().getColor(colorRes);
    }

    public void setScrollerEnabled(boolean enabled) {
        scrollerEnabled = enabled;
    }

    public void setFadingEdgeEnabled(boolean enabled) {
        setVerticalFadingEdgeEnabled(enabled);
    }

    /** Colour of the wheel's other values; the platform setter also recolours the selected one. */
    public void setTextColorResource(int colorRes) {
        EditText selected = selectedText();
        int keep = selected == null ? 0 : selected.getCurrentTextColor();
        setTextColor(getContext().getColor(colorRes));
        if (selected != null) {
            selected.setTextColor(keep);
        }
    }

    /** Size of the wheel's other values; the selected one keeps its size. */
    public void setTextSize(int dimenRes) {
        EditText selected = selectedText();
        float keep = selected == null ? 0f : selected.getTextSize();
        setTextSize(getResources().getDimension(dimenRes));
        if (selected != null) {
            selected.setTextSize(TypedValue.COMPLEX_UNIT_PX, keep);
        }
    }

    public void setSelectedTextColorResource(int colorRes) {
        if (selectedText() != null) {
            selectedText().setTextColor(getContext().getColor(colorRes));
        }
    }

    public void setSelectedTextSize(int dimenRes) {
        if (selectedText() != null) {
            selectedText().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(dimenRes));
        }
    }

    /** The platform picker shows the selected value in its one EditText child. */
    private EditText selectedText() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        return null;
    }

    private static final class Forwarder implements android.widget.NumberPicker.OnValueChangeListener {
        private final NumberPicker picker;
        private final OnValueChangeListener listener;

        Forwarder(NumberPicker picker, OnValueChangeListener listener) {
            this.picker = picker;
            this.listener = listener;
        }

        @Override
        public void onValueChange(android.widget.NumberPicker view, int oldVal, int newVal) {
            listener.onValueChange(picker, oldVal, newVal);
        }
    }
}
