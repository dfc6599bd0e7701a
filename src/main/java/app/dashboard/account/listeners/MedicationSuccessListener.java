/*
 * Success callback for the medication update. It copies the text now shown in the medication field
 * into the app-wide current user and the fragment's user, then closes the loading dialog.
 */
package app.dashboard.account.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.ui.dashboard.fragment.account.AccountFragment.AccountSection;

public class MedicationSuccessListener implements OnSuccessListener<Void> {

    public final AccountSection section;

    public MedicationSuccessListener(final AccountSection section) {
        this.section = section;
    }

    @Override
    public void onSuccess(Void result) {
        // The field is read when the callback runs, so both users get exactly what the view shows
        // at that moment.
        UserCurrent.getInstance().setMedication(
                section.fragment.medicationText.getText().toString()
        );
        section.fragment.user.setMedication(
                section.fragment.medicationText.getText().toString()
        );
        section.fragment.loadingDialog.dismiss();
    }
}
