/*
 * Listener for the result of a fee deduction that closes the progress dialog it was given
 * whichever way the deduction ends, and logs the message on failure.
 */
package app.appointment.ui;

import android.app.ProgressDialog;

import com.user.telocure.model.dao.FeesDeductionListener;
import com.user.telocure.views.fragments.CallEndFragment;

import app.helpers.AppHelpers;

public class FeesDeductionHandler implements FeesDeductionListener {
    public final ProgressDialog progressDialog;

    public FeesDeductionHandler(CallEndFragment fragment, ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void onFeesDeductionFailed(String exception) {
        AppHelpers.logInfo("Failed to rate user!!", exception);
        progressDialog.dismiss();
    }

    @Override
    public void onFeesDeductionSuccess(String msg) {
        // Only the success path guards dismiss, so an exception thrown there is printed instead of
        // reaching the caller.
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
