package app.report.upload;

import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;
import com.user.telocure.ui.dashboard.fragment.report.UploadReportFragment;

/**
 * Runs after an upload succeeds. It closes the loading dialog, hides every section and goes back
 * one screen.
 */
public class UploadSuccessListener implements OnSuccessListener {
    public final UploadReportFragment.UploadCallback callback;

    @Override
    public void onSuccess(Object obj) {
        // Only touch the views while the hosting activity is still alive
        if (callback.this$0.getActivity() != null && !callback.this$0.getActivity().isFinishing()) {
            // The dialog is dismissed before navigating up, while the fragment's views and dialog
            // are still attached.
            callback.this$0.loadingDialog.dialog.dismiss();
            callback.this$0.uploadFormLayout.setVisibility(View.GONE);
            callback.this$0.optionsLayout.setVisibility(View.GONE);
            callback.this$0.statusLayout.setVisibility(View.GONE);
            callback.this$0.navController.navigateUp();
        }
    }

    public UploadSuccessListener(UploadReportFragment.UploadCallback callback) {
        this.callback = callback;
    }
}
