/*
 * Receives the outcome of a multiple-permission request as a map. It either asks for permissions
 * again or starts verification for the fragment's mobile number.
 */
package signin.verification.listeners;

import androidx.activity.result.ActivityResultCallback;

import com.user.telocure.ui.signin.fragment.permisson.VerificationFragment;

import java.util.Map;

public final class PermissionResultListener implements ActivityResultCallback {
    public final VerificationFragment fragment;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        Map map = (Map) obj;
        // any denied permission asks again, otherwise verification goes on
        if (map.containsValue(Boolean.FALSE)) {
            fragment.checkPermissions();
        } else {
            fragment.viewModel.setMobileNumber(fragment.requireContext(), fragment.mobileNumber);
        }
    }

    public PermissionResultListener(VerificationFragment verificationFragment) {
        this.fragment = verificationFragment;
    }
}
