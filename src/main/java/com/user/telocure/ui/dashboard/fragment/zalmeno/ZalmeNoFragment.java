/*
 * Lists doctors from ZalmeNoViewModel and sends its events to NavigateToPaymentEvent, together
 * with the CallInformation taken from the fragment's navigation arguments. Unlike the other
 * dashboard fragments, it obtains the view model in onViewCreated; ViewModelProvider(this) still
 * returns the same instance for as long as the fragment lives.
 */
package com.user.telocure.ui.dashboard.fragment.zalmeno;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.user.telocure.R;
import app.base.BaseFragment;
import app.common.resource.EventObserver;
import app.databinding.RecyclerBinding;
import com.user.telocure.model.CallInformation;

import app.zalmeno.DoctorListObserver;
import app.zalmeno.NavigateToPaymentEvent;
import app.zalmeno.ZalmeNoAdapter;
import app.zalmeno.ZalmeNoFragmentArgs;
import app.zalmeno.ZalmeNoViewModel;

/**
 * Fragment for displaying the fees of given doctors.
 */
public class ZalmeNoFragment extends BaseFragment<RecyclerBinding> {

    public ZalmeNoViewModel viewModel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NavController navController = NavHostFragment.findNavController(this);
        viewModel = new ViewModelProvider(this).get(ZalmeNoViewModel.class);
        binding.setViewModel(viewModel);

        // The arguments are parsed once per view creation, and this object both seeds pageNumber
        // and goes with every payment navigation.
        CallInformation callInformation = ZalmeNoFragmentArgs.fromBundle(getArguments()).getCallInformation();
        // needToPay is written into pageNumber each time the view is created, overwriting any
        // value set earlier.
        viewModel.pageNumber.setValue(callInformation.needToPay);
        ZalmeNoAdapter adapter = new ZalmeNoAdapter(viewModel);
        binding.recyclerView.setAdapter(adapter);
        viewModel.doctors
                .observe(getViewLifecycleOwner(),
                        new DoctorListObserver(adapter));

        // Events are one-shot through EventObserver, so a navigation is not replayed when the view
        // is recreated.
        viewModel.events
                .observe(getViewLifecycleOwner(),
                        new EventObserver<>(new NavigateToPaymentEvent(navController, callInformation)));
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_doctor_fees;
    }

    @Override
    public int resToolbarId() {
        return R.id.toolbar;
    }

    @Override
    public boolean haveToolbar() {
        return true;
    }

    public static final int initialValue = 0;
}
