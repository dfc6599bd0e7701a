/*
 * Failure callback for the medication update. It shows a short toast with fixed text and closes
 * the loading dialog; restoring the old text is done by a separate listener on the same task.
 */
package app.dashboard.account.listeners;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.user.telocure.ui.dashboard.fragment.account.AccountFragment.AccountSection;

public final class MedicationUpdateFailureListener implements OnFailureListener {

    public final AccountSection section;

    public MedicationUpdateFailureListener(final AccountSection section) {
        this.section = section;
    }

    @Override
    public final void onFailure(final Exception p0) {
        Toast.makeText(section.fragment.getActivity(), "Sorry! can't update!", Toast.LENGTH_SHORT).show();
        section.fragment.loadingDialog.dismiss();
    }
}
