/*
 * Shows a doctor's profile before a call. onCreate reads the doctor and call type from the
 * navigation arguments, loads the doctor into the view model and stores the call type through
 * SessionManager. onViewCreated binds the view model, picks the action button icon by call type,
 * attaches BackClickListener to it, and sends error and token events to DialogEventHandler and
 * VideoTokenHandler.
 */
package com.user.telocure.ui.call.fragment.acceptcall;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.user.telocure.R;
import com.user.telocure.model.CallType;
import com.user.telocure.model.Doctors;
import com.user.telocure.model.util.SessionManager;

import app.base.BaseFragment;
import app.databinding.DoctorProfileBinding2;
import app.common.resource.EventObserver;
import app.call.acceptcall.BackClickListener;
import app.call.acceptcall.DialogEventHandler;
import app.call.acceptcall.DoctorAcceptCallFragmentArgs;
import app.call.acceptcall.DoctorAcceptCallViewModel;
import app.call.acceptcall.VideoTokenHandler;

public class DoctorAcceptCallFragment extends BaseFragment<DoctorProfileBinding2> {
    public DoctorAcceptCallViewModel viewModel;

    public Doctors doctor;

    public CallType callType;


    @Override
    public int resToolbarId() {
        return R.id.toolbar;
    }

    @Override
    public boolean haveToolbar() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_doctor_accept_call;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model and its loaded data survive configuration
        // changes.
        this.viewModel = new ViewModelProvider(this).get(DoctorAcceptCallViewModel.class);
        // Both values come from the same argument bundle, which must hold a doctor and a call
        // type.
        doctor = DoctorAcceptCallFragmentArgs.fromBundle(getArguments()).getDoctor();
        callType = DoctorAcceptCallFragmentArgs.fromBundle(getArguments()).getCallType();
        this.viewModel.loadData(doctor);
        // Stored at creation, before any view exists, using the context the fragment is attached
        // to.
        SessionManager.setCallType(requireContext(), callType);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(viewModel);
        NavHostFragment.findNavController(this);

        final MaterialButton actionMaterialButton = binding.actionButton;

        // Only VIDEO gets the camera icon; every other call type gets the phone icon.
        if (CallType.VIDEO == callType) {
            actionMaterialButton.setIconResource(R.drawable.ic_videocam_black_24dp);
        } else {
            actionMaterialButton.setIconResource(R.drawable.ic_call);
        }

        actionMaterialButton.setOnClickListener(new BackClickListener(this));

        // Observing with the view lifecycle owner drops these observers when the view is
        // destroyed, so a recreated view does not stack duplicate handlers.
        viewModel.errorEvent.observe(getViewLifecycleOwner(), new EventObserver<>(new DialogEventHandler(this)));
        viewModel.tokenEvent.observe(getViewLifecycleOwner(), new EventObserver<>(new VideoTokenHandler(this)));

    }

}
