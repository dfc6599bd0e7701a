/*
 * On click, opens the report fragment's picker launcher with its allowed MIME types and no launch
 * options.
 */
package app.appointment.ui;

import android.view.View;

public final class PickImageClickListener implements View.OnClickListener
{
	public final ReportUploadFragment owner;

	public PickImageClickListener(ReportUploadFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onClick(View v)
	{
		owner.pickerLauncher.launch(owner.allowedMimeTypes, null);
	}
}
