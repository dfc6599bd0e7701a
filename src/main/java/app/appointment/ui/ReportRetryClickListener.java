/*
 * On click, resets the report upload fragment's views by calling toggleViews with both flags
 * false.
 */
package app.appointment.ui;

import android.view.View;

public final class ReportRetryClickListener implements View.OnClickListener
{
	public final ReportUploadFragment owner;

	public ReportRetryClickListener(ReportUploadFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onClick(View v)
	{
		owner.toggleViews(false, false);
	}
}
