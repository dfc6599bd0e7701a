/*
 * Failure callback for the gender update. It closes the account fragment's loading dialog and
 * leaves the displayed gender and stored values unchanged.
 */
package app.dashboard.account.listeners;

import com.google.android.gms.tasks.OnFailureListener;
import com.user.telocure.ui.dashboard.fragment.account.AccountFragment.AccountSection;

public class GenderFailureListener implements OnFailureListener {

    public final AccountSection.GenderSection section;

    public GenderFailureListener(final AccountSection.GenderSection section) {
        this.section = section;
    }

    @Override
    public void onFailure(Exception e) {
        // The dialog belongs to the fragment, which is reached through the section's parent
        // section.
        section.section.fragment.loadingDialog.dismiss();
    }
}
