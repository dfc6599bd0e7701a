package com.user.telocure.widght;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * Drop-down text field (the district list) inside a TextInputLayout.
 */
public class TextInputMaterialAutoCompleteTextView extends MaterialAutoCompleteTextView {

    public TextInputMaterialAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
