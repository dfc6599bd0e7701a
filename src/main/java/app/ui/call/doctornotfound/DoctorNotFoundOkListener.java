package app.ui.call.doctornotfound;

import android.content.Intent;
import android.view.View;

import com.user.telocure.ui.call.fragment.doctornotfind.DoctorNotFoundFragment;

/**
 * OK button on the doctor-not-found screen. It reports an empty intent as the result to the
 * caller, then finishes.
 */
public final class DoctorNotFoundOkListener implements View.OnClickListener {
    public final DoctorNotFoundFragment fragment;

    public DoctorNotFoundOkListener(DoctorNotFoundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        // -1 is RESULT_OK
        fragment.requireActivity().setResult(-1, intent);
        fragment.requireActivity().finish();
    }
}
