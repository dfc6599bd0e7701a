/*
 * Listener for the result of submitting a rating at the end of a call. On success it clears the
 * saved video token, sets the fragment's treatment request status to IDLE, closes the progress
 * dialog and navigates one step up. On failure it only logs the message and closes the dialog, so
 * the user stays on the current screen.
 */
package app.appointment.ui;

import android.app.ProgressDialog;

import com.user.telocure.model.dao.RatingSubmitListener;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;
import com.user.telocure.views.fragments.CallEndFragment;

import app.helpers.AppHelpers;

public class RatingSubmitHandler implements RatingSubmitListener {
    public final CallEndFragment fragment;
    public final ProgressDialog progressDialog;

    public RatingSubmitHandler(CallEndFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onRatingSubmitSuccess(String msg) {
        SessionManager.setVideoToken(fragment.getActivity(), null);
        fragment.treatmentRequest.setStat("IDLE");
        L.i("treatment request on submit rating " + fragment.treatmentRequest);
        // dismiss and navigateUp share one try block, so if dismiss throws, navigation is skipped
        // and only the stack trace is printed.
        try {
            progressDialog.dismiss();
            fragment.navController.navigateUp();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRatingSubmitFailed(String exception) {
        AppHelpers.logInfo("Failed to rate user!!", exception);
        progressDialog.dismiss();
    }
}
