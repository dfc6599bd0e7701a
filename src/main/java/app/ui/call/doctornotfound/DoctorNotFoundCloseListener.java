/*
 * Close handler for the doctor-not-found screen. It finishes the hosting activity without setting
 * a result, unlike the OK handler, which reports RESULT_OK first.
 */
package app.ui.call.doctornotfound;

import android.view.View;

import com.user.telocure.ui.call.fragment.doctornotfind.DoctorNotFoundFragment;

public final class DoctorNotFoundCloseListener implements View.OnClickListener {
    public final DoctorNotFoundFragment fragment;

    public DoctorNotFoundCloseListener(DoctorNotFoundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.requireActivity().finish();
    }
}
