/*
 * Shows the doctor-not-found screen with a toolbar and wires its book-appointment and go-back
 * buttons to listeners that each receive this fragment.
 */
package com.user.telocure.ui.call.fragment.doctornotfind;

import android.os.Bundle;
import android.view.View;

import app.base.BaseFragment;
import app.databinding.BaseBookAppointmentBinding;
import app.ui.call.doctornotfound.DoctorNotFoundCloseListener;
import app.ui.call.doctornotfound.DoctorNotFoundOkListener;

import com.user.telocure.R;

public class DoctorNotFoundFragment extends BaseFragment<BaseBookAppointmentBinding> {

    @Override
    public int layoutId() {
        return R.layout.fragment_doctor_not_found;
    }

    @Override
    public int resToolbarId() {
        return R.id.toolbar;
    }

    @Override
    public boolean haveToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike the network screens, this fragment starts no animation or timer, so it needs no
        // onStart or onStop overrides.
        binding.bookAppointmentButton.setOnClickListener(new DoctorNotFoundOkListener(DoctorNotFoundFragment.this));
        binding.goBackButton.setOnClickListener(new DoctorNotFoundCloseListener(DoctorNotFoundFragment.this));
    }
}
