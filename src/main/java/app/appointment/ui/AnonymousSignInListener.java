/*
 * Handles the result of a Firebase sign-in task for MobileVerificationFragment. On success it
 * stops the fragment's countdown, records verification and the mobile number in the session when a
 * host activity is attached, checks whether a user exists for that number and logs the signed-in
 * user's id. On failure it re-enables the submit button so the user can try again and shows a
 * generic error snackbar.
 */
package app.appointment.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.user.telocure.R;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;

import app.helpers.AppHelpers;

public final class AnonymousSignInListener implements OnCompleteListener {
    public final MobileVerificationFragment fragment;

    public AnonymousSignInListener(MobileVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task task) {
        MobileVerificationFragment fragment = this.fragment;
        if (task.isSuccessful()) {
            fragment.stopCountDown();
            // The session writes need a context, so they are skipped without a host activity, but
            // the user-exists check below still runs.
            if (fragment.hostActivity != null) {
                SessionManager.setVerificationStat(fragment.hostActivity, true);
                SessionManager.setMobileNo(fragment.hostActivity, fragment.mobileNumber);
            }
            fragment.checkUserExists(fragment.mobileNumber);

            // Read after a successful task, so the logged uid is the user this task signed in.
            FirebaseUser user = fragment.firebaseAuth.getCurrentUser();
            L.i(AppHelpers.createStringBuilder("Firebase anonymous User id ").append(user.getUid()).toString());
        } else {
            fragment.submitButton.setEnabled(true);
            fragment.showSnackbar(fragment.getString(R.string.something_went_wrong));
        }
    }
}
