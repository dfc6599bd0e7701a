/*
 * Validates and saves the temperature typed into the entry dialog. Empty text just dismisses the
 * dialog. Text that does not parse returns with the dialog open, and so does a reading above the
 * unit's limit, after a toast. Otherwise the text and its unit are committed to prefs under
 * "temp", shown in the activity's tempText, and the dialog is dismissed.
 */
package app.vitals.dialog;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.user.telocure.R;
import com.user.telocure.views.vitals.ui.vitals.VitalsActivity;

import app.helpers.AppHelpers;

public class TemperatureSaveClickListener implements View.OnClickListener {
    public final VitalsActivity activity;
    public final AlertDialog dialog;
    public final NumberPicker picker;
    public final EditText textInput;

    @Override
    public void onClick(View view) {
        TextView textView;
        String str = "℃";
        // When the field holds no text, every step below is skipped and control reaches the
        // dismiss at the end, so nothing is saved or shown.
        if (!this.textInput.getText().toString().equals("")) {
            // Text that does not parse as a float keeps the dialog open without saving.
            Float valueOf;
            try {
                valueOf = Float.valueOf(Float.parseFloat(this.textInput.getText().toString()));
            } catch (NumberFormatException e) {
                return;
            }
            // picker value 1 is Fahrenheit, 2 is Celsius
            if (this.picker.getValue() == 1) {
                // The test is strictly greater than, so 107 itself is accepted; 107.5 shows the
                // R.string.temp toast and leaves the dialog open.
                if (valueOf.floatValue() > 107.0f) {
                    Toast.makeText(this.activity, R.string.temp, Toast.LENGTH_SHORT).show();
                    return;
                }
                SharedPreferences.Editor edit = this.activity.prefs.edit();
                // The raw field text is stored, not the parsed float, so typing 98.60 with ℉
                // selected saves "98.60 ℉"; in this branch the picker was just read as 1, so the
                // unit is ℉.
                StringBuilder createStringBuilder = AppHelpers.createStringBuilder("");
                createStringBuilder.append(this.textInput.getText().toString());
                createStringBuilder.append(" ");
                createStringBuilder.append(this.picker.getValue() == 1 ? "℉" : str);
                edit.putString("temp", createStringBuilder.toString());
                // commit writes the preference synchronously on the calling thread, before the
                // label changes.
                edit.commit();
                textView = this.activity.tempText;
                StringBuilder createStringBuilder2 = AppHelpers.createStringBuilder("");
                createStringBuilder2.append(this.textInput.getText().toString());
                createStringBuilder2.append(" ");
                if (this.picker.getValue() == 1) {
                    str = "℉";
                }
                createStringBuilder2.append(str);
                textView.setText(createStringBuilder2.toString());
            } else if (valueOf.floatValue() > 43.0f) {
                Toast.makeText(this.activity, R.string.Temp_2, Toast.LENGTH_SHORT).show();
                return;
            } else {
                SharedPreferences.Editor edit2 = this.activity.prefs.edit();
                StringBuilder createStringBuilder3 = AppHelpers.createStringBuilder("");
                createStringBuilder3.append(this.textInput.getText().toString());
                createStringBuilder3.append(" ");
                createStringBuilder3.append(this.picker.getValue() == 1 ? "℉" : str);
                edit2.putString("temp", createStringBuilder3.toString());
                edit2.commit();
                textView = this.activity.tempText;
                StringBuilder createStringBuilder4 = AppHelpers.createStringBuilder("");
                createStringBuilder4.append(this.textInput.getText().toString());
                createStringBuilder4.append(" ");
                if (this.picker.getValue() == 1) {
                    str = "℉";
                }
                createStringBuilder4.append(str);
                textView.setText(createStringBuilder4.toString());
            }
        }
        // Reached only after empty text or a successful save; each rejection above returns before
        // this line.
        this.dialog.dismiss();
    }

    public TemperatureSaveClickListener(VitalsActivity activity2, EditText editText, NumberPicker numberPicker, AlertDialog alertDialog) {
        this.activity = activity2;
        this.textInput = editText;
        this.picker = numberPicker;
        this.dialog = alertDialog;
    }
}
