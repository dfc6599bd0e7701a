/*
 * On task success, closes the upload dialog, hides the upload, confirmation and root views, and
 * navigates up out of UploadReportFragment. When the activity is gone or finishing, nothing is
 * done and the screen stays as it is.
 */
package app.report.upload;

import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;
import com.user.telocure.ui.dashboard.fragment.report.UploadReportFragment;

public class UploadSuccessListener implements OnSuccessListener {
    public final UploadReportFragment fragment;

    @Override
    public void onSuccess(Object obj) {
        // Only touch the views while the hosting activity is still alive
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            fragment.uploadDialog.dialog.dismiss();
            fragment.uploadLayout.setVisibility(View.GONE);
            fragment.confirmationLayout.setVisibility(View.GONE);
            fragment.rootView.setVisibility(View.GONE);
            fragment.navController.navigateUp();
        }
    }

    public UploadSuccessListener(UploadReportFragment fragment) {
        this.fragment = fragment;
    }
}
