/*
 * Click handler that leaves UploadReportFragment by navigating up through the fragment's
 * NavController.
 */
package app.report.upload;

import android.view.View;

import com.user.telocure.ui.dashboard.fragment.report.UploadReportFragment;

public final class NavigateUpClickListener implements View.OnClickListener {
    public final UploadReportFragment fragment;

    @Override
    public final void onClick(View view) {
        // navController is read when the click happens, so it must be set before the view can be
        // tapped.
        fragment.navController.navigateUp();
    }

    public NavigateUpClickListener(UploadReportFragment fragment) {
        this.fragment = fragment;
    }
}
