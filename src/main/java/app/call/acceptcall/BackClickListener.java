/*
 * On each click, pushes a value into the fragment view model's triggerLiveData through
 * AppHelpers.setNewValue; DoctorAcceptCallViewModel switch-maps that trigger into a fresh token
 * request.
 */
package app.call.acceptcall;

import android.view.View;

import app.helpers.AppHelpers;

import com.user.telocure.ui.call.fragment.acceptcall.DoctorAcceptCallFragment;

public final class BackClickListener implements View.OnClickListener {
    public final DoctorAcceptCallFragment fragment;

    @Override
    public final void onClick(View it) {
        AppHelpers.setNewValue(this.fragment.viewModel.triggerLiveData);
    }

    public BackClickListener(DoctorAcceptCallFragment fragment) {
        this.fragment = fragment;
    }
}
