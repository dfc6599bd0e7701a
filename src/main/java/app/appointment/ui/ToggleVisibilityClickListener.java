/*
 * Returns the report upload screen to its upload form by showing uploadLayout and hiding
 * confirmationLayout.
 */
package app.appointment.ui;

import android.view.View;

public final class ToggleVisibilityClickListener implements View.OnClickListener {
    public final ReportUploadFragment host;

    public ToggleVisibilityClickListener(ReportUploadFragment viewModelProvider) {
        this.host = viewModelProvider;
    }

    @Override
    public final void onClick(View e) {
        this.host.uploadLayout.setVisibility(View.VISIBLE);
        this.host.confirmationLayout.setVisibility(View.GONE);
    }
}
