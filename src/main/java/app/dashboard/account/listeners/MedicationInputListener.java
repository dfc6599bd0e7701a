/*
 * Confirm callback for the medication text input dialog. It appends the entered text to the
 * medication list shown on the account screen, then writes the whole displayed string to the
 * "medication" field of the current user's document in the users collection. The success listener
 * and both failure listeners run on the main thread. On failure a toast appears, the dialog closes
 * and the field is restored to its earlier text.
 */
package app.dashboard.account.listeners;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.model.util.helper.L;
import com.user.telocure.ui.dashboard.fragment.account.AccountFragment.AccountSection;
import app.dialog.builder.TextInputDialogBuilder;

import app.helpers.AppHelpers;

public final class MedicationInputListener implements TextInputDialogBuilder.OnTextInputConfirmListener {

    public final AccountSection section;

    public MedicationInputListener(final AccountSection section) {
        this.section = section;
    }

    @Override
    public final void onTextInputConfirmed(final String text) {
        L.i("inputted text " + text);
        // The previous text is captured first so the failure listener below can restore it.
        final String current = section.fragment.medicationText.getText().toString();
        // Example: current text "A" and input "B" give "A, B"; when the field is empty, it takes
        // the input alone.
        if (current.equals("")) {
            section.fragment.medicationText.setText(text);
        } else {
            section.fragment.medicationText.setText(String.format("%s, %s", current, text));
        }
        Task<Void> task = AppHelpers.getCurrentUserDocument(FirebaseFirestore.getInstance().collection("users"))
                .update("medication", section.fragment.medicationText.getText().toString());
        MedicationSuccessListener successListener = new MedicationSuccessListener(section);
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new MedicationUpdateFailureListener(section));
        // Both failure listeners run. This one puts the field back to the text captured before the
        // edit.
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                section.fragment.medicationText.setText(current);
            }
        });
    }
}
