/*
 * Click handler that takes UploadReportFragment from its confirmation view back to its upload
 * view, by showing one layout and hiding the other.
 */
package app.report.upload;

import android.view.View;

import com.user.telocure.ui.dashboard.fragment.report.UploadReportFragment;

public class ToggleVisibilityClickListener implements View.OnClickListener {
    public final UploadReportFragment fragment;

    @Override
    public void onClick(View view) {
        fragment.uploadLayout.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the hidden layout also takes up no space.
        fragment.confirmationLayout.setVisibility(View.GONE);
    }

    public ToggleVisibilityClickListener(UploadReportFragment fragment) {
        this.fragment = fragment;
    }
}
