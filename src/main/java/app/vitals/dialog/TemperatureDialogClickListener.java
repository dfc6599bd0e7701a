/*
 * On click, opens a temperature entry dialog. It builds a horizontal row holding a decimal number
 * field and a two-position unit picker. It shows the row in an AlertDialog with OK and Cancel
 * buttons. It then replaces the OK button's listener with a TemperatureSaveClickListener bound to
 * the field, the picker and the shown dialog.
 */
package app.vitals.dialog;

import android.content.DialogInterface;
import android.text.InputType;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.user.telocure.views.vitals.ui.vitals.VitalsActivity;

import java.util.Objects;

public class TemperatureDialogClickListener implements DialogInterface.OnClickListener {
    public final VitalsActivity activity;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        VitalsActivity vitalsActivity = this.activity;
        int unused = VitalsActivity.ZERO;
        // Throws NullPointerException at once if this listener was built with a null activity.
        Objects.requireNonNull(vitalsActivity);
        LinearLayout linearLayout = new LinearLayout(vitalsActivity.getApplicationContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        EditText editText = new EditText(vitalsActivity);
        // The number input class plus the decimal flag, so the keyboard offers digits and a
        // decimal point.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        NumberPicker numberPicker = new NumberPicker(vitalsActivity);
        // The range 1 to 2 gives two positions, one per label below: value 1 shows ℉ and value 2
        // shows ℃, the mapping TemperatureSaveClickListener relies on.
        numberPicker.setMaxValue(2);
        numberPicker.setMinValue(1);
        numberPicker.setDisplayedValues(new String[]{"℉", "℃"});
        // LayoutParams sizes are in pixels, so this is 50 by 50 pixels whatever the screen
        // density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(50, 50);
        layoutParams.gravity = Gravity.CENTER;
        // Equal weights split the row between field and picker.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.weight = 1.0f;
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams3.weight = 1.0f;
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.addView(editText, layoutParams2);
        linearLayout.addView(numberPicker, layoutParams3);
        AlertDialog.Builder builder = new AlertDialog.Builder(vitalsActivity);
        builder.setView(linearLayout);
        // With a null listener each button still closes the dialog when pressed, so Cancel
        // discards the input.
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setNegativeButton(android.R.string.cancel, null);
        // getButton returns the button only once the dialog has been shown, so the OK override
        // comes after builder.show().
        AlertDialog dialog = builder.show();
        // own click handling on the positive button keeps the dialog open on invalid input
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new TemperatureSaveClickListener(vitalsActivity, editText, numberPicker, dialog));
    }

    public TemperatureDialogClickListener(VitalsActivity vitalsActivity) {
        this.activity = vitalsActivity;
    }
}
