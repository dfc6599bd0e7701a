/*
 * Success callback that closes the ProfileEditFragment's loading dialog, but only while the
 * fragment still has an activity that is not finishing; otherwise the dialog is left as it is.
 */
package app.appointment.ui;

import com.google.android.gms.tasks.OnSuccessListener;

public class SubmitSuccessListener implements OnSuccessListener<Void> {
    public final ProfileEditFragment fragment;

    public SubmitSuccessListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void aVoid) {
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            fragment.loadingDialog.dialog.dismiss();
        }
    }
}
