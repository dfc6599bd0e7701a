/*
 * Marks the current treatment as STARTED through the home view model's repository for its uid,
 * then opens CallActivity from the chat screen.
 */
package app.appointment.ui;

import android.content.Intent;
import android.view.View;

import com.user.telocure.views.calllingclasses.CallActivity;
import com.user.telocure.views.fragments.ChatFragment;

import app.viewmodel.HomeViewModel;
import app.viewmodel.TreatmentChangeListener;

public final class StartCallWithStatusClickListener implements View.OnClickListener {
    public StartCallWithStatusClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View e) {
        ChatFragment fragment = this.fragment;
        HomeViewModel homeViewModel = fragment.homeViewModel;
        String message = "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA changeStatFB: " + "STARTED";
        timber.log.Timber.e(message);
        // The status change is only requested here. The call screen opens straight away, without
        // waiting for TreatmentChangeListener to hear back.
        homeViewModel.treatmentRepository.changeStatFB(new TreatmentChangeListener(homeViewModel), homeViewModel.uid, "STARTED");

        Intent callActivityIntent = new Intent(fragment.getActivity(), CallActivity.class);
        fragment.startActivity(callActivityIntent);
    }

    public final ChatFragment fragment;

}
