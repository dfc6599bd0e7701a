/*
 * Opens a text-input dialog for one medication name on each click and appends the confirmed entry
 * to the fragment's medication field, so repeated use builds a comma-separated list.
 */
package app.appointment.ui;

import android.view.View;

import app.helpers.AppHelpers;
import app.dialog.builder.TextInputDialogBuilder;

import com.user.telocure.R;

public class AddMedicationClickListener implements View.OnClickListener {
    public final MobileEntryFragment fragment;


    @Override
    public void onClick(View view) {
        fragment.addMedicationButton.requestFocus();

        TextInputDialogBuilder medicationTextInputDialog = new TextInputDialogBuilder(fragment.getActivity());

        medicationTextInputDialog.setTopColorRes(R.color.colorAccent)
                .setTitle(R.string.add_medication_title)
                .setMessage(R.string.add_medication_message)
                .setIcon(R.drawable.ic_healing_black_24dp)
                .setInputFilter(R.string.error_field_required, new TextInputDialogBuilder.TextFilter() {
                    @Override
                    public boolean check(String text) {
                        // The filter passes text of two or more characters; empty or one-character
                        // input fails the check paired with the required-field message.
                        return text.length() > 1;
                    }
                })
                .setConfirmButton(android.R.string.ok, new TextInputDialogBuilder.OnTextInputConfirmListener() {
                    @Override
                    public void onTextInputConfirmed(String text) {

                        AppHelpers.logInfo("inputted text ", text);

                        final String lastEnteredMedication = fragment.medicationText.getText().toString();

                        // An empty field takes the text as is; otherwise the entry is appended
                        // after a comma, e.g. "Aspirin" then "Insulin" gives "Aspirin, Insulin".
                        if (lastEnteredMedication.equals("")) {
                            fragment.medicationText.setText(text);
                        } else {
                            fragment.medicationText.setText(String.format("%s, %s", lastEnteredMedication, text));
                        }

                    }
                })
                .show();
    }

    /**
     * Keeps the fragment whose button and medication field the click and dialog callback use.
     */
    public AddMedicationClickListener(MobileEntryFragment mobileEntryFragment) {
        fragment = mobileEntryFragment;
    }
}
