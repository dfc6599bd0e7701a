/*
 * Failure callback for the blood group update. It only closes the account fragment's loading
 * dialog, so the shown text and stored values stay as they were.
 */
package app.dashboard.account.listeners;

import com.google.android.gms.tasks.OnFailureListener;
import com.user.telocure.ui.dashboard.fragment.account.AccountFragment.AccountSection;

public class BloodGroupFailureListener implements OnFailureListener {

    public final AccountSection.BloodGroupSection section;

    public BloodGroupFailureListener(final AccountSection.BloodGroupSection section) {
        this.section = section;
    }

    @Override
    public void onFailure(Exception e) {
        // The fragment is reached through the parent section held by this section.
        section.section.fragment.loadingDialog.dismiss();
    }
}
