/*
 * Failure callback for the smoking status update. It only closes the account fragment's loading
 * dialog and leaves the shown value and stored users as they were.
 */
package app.dashboard.account.listeners;

import com.google.android.gms.tasks.OnFailureListener;
import com.user.telocure.ui.dashboard.fragment.account.AccountFragment.AccountSection;

public class SmokeFailureListener implements OnFailureListener {

    public final AccountSection.SmokeSection section;

    public SmokeFailureListener(final AccountSection.SmokeSection section) {
        this.section = section;
    }

    @Override
    public void onFailure(Exception e) {
        section.section.fragment.loadingDialog.dismiss();
    }
}
