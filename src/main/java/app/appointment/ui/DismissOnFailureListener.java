/*
 * Closes the loading dialog of the fragment reached through the ProfileEditCallback's action when
 * a Play services task fails; the exception is not used.
 */
package app.appointment.ui;

import com.google.android.gms.tasks.OnFailureListener;

public class DismissOnFailureListener implements OnFailureListener {

	public final ProfileEditCallback owner;

	public DismissOnFailureListener(ProfileEditCallback owner) {

		this.owner = owner;
	}

	@Override
	public void onFailure(Exception e) {

		owner.action.fragment.loadingDialog.dialog.dismiss();
	}
}
