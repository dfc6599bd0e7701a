package app.report.upload;

import android.content.Intent;
import android.view.View;

import com.user.telocure.ui.dashboard.fragment.report.UploadReportFragment;

/**
 * Click handler that lets the user pick a report image. The picked document comes back to the
 * fragment's onActivityResult under request code 2, which keeps read access to it.
 */
public final class ReportGalleryClickListener implements View.OnClickListener {
    public final UploadReportFragment fragment;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, 2);
    }

    public ReportGalleryClickListener(UploadReportFragment fragment) {
        this.fragment = fragment;
    }
}
