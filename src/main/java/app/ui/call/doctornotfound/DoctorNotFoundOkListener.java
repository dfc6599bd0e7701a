/*
 * OK handler for the doctor-not-found screen. It sets RESULT_OK with an empty Intent on the
 * hosting activity, then finishes it.
 */
package app.ui.call.doctornotfound;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.user.telocure.ui.call.fragment.doctornotfind.DoctorNotFoundFragment;

public final class DoctorNotFoundOkListener implements View.OnClickListener {
    public final DoctorNotFoundFragment fragment;

    public DoctorNotFoundOkListener(DoctorNotFoundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        // The result is set before finish, so the caller receives RESULT_OK rather than the
        // default canceled result.
        fragment.requireActivity().setResult(Activity.RESULT_OK, intent);
        fragment.requireActivity().finish();
    }
}
