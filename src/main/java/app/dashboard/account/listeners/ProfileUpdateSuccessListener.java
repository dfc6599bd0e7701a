/*
 * Success callback for the profile document write after an image upload. It closes the loading
 * dialog only while the fragment's activity is attached and not finishing, so a late result on a
 * closing screen does nothing.
 */
package app.dashboard.account.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.user.telocure.ui.dashboard.fragment.account.AccountFragment;

public final class ProfileUpdateSuccessListener implements OnSuccessListener {

    public final AccountFragment fragment;

    public ProfileUpdateSuccessListener(final AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(final Object p0) {
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            fragment.loadingDialog.dismiss();
        }
    }
}
