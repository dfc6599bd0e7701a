/*
 * Runs when a task succeeds and hides the report upload screen's progress dialog and layouts, then
 * resets its views.
 */
package app.appointment.ui;

import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ResetAfterSuccessListener implements OnSuccessListener<Void> {
        public final ReportUploadFragment fragment;

        @Override
        public final void onSuccess(Void aVoid) {
            ReportUploadFragment fragment = this.fragment;
            // The view changes happen only while the activity is attached and not finishing.
            if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                fragment.progressDialog.dialog.dismiss();
                fragment.uploadLayout.setVisibility(View.GONE);
                fragment.confirmationLayout.setVisibility(View.GONE);
                fragment.rootView.setVisibility(View.GONE);
            }
            // toggleViews(false, false) runs in every case, even when the activity check above
            // failed.
            fragment.toggleViews(false, false);
        }

    public ResetAfterSuccessListener(ReportUploadFragment reportUploadFragment) {
        this.fragment = reportUploadFragment;
    }
}
