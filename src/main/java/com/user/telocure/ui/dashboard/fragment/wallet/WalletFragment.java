/*
 * Shows the wallet balance screen bound to a fragment-scoped BalanceViewModel. The view model is
 * created in onViewCreated. Each time the fragment starts, its balanceInput is passed to
 * AppHelpers.setNewValue, which relies on onViewCreated having run first.
 */
package com.user.telocure.ui.dashboard.fragment.wallet;

import android.os.Bundle;
import android.view.View;

import com.user.telocure.R;

import androidx.lifecycle.ViewModelProvider;

import app.balance.BalanceViewModel;
import app.base.BaseFragment;
import app.databinding.BaseBalanceBinding;
import app.helpers.AppHelpers;

public class WalletFragment extends BaseFragment<BaseBalanceBinding> {


    public WalletFragment() {
        // Required empty public constructor
    }


    @Override
    public int layoutId() {
        return R.layout.fragment_wallet;
    }

    @Override
    public boolean haveToolbar() {
        return true;
    }

    @Override
    public int resToolbarId() {
        return R.id.toolbar;
    }


    public BalanceViewModel walletViewModel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        walletViewModel = new ViewModelProvider(this).get(BalanceViewModel.class);
        binding.setViewModel(walletViewModel);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including when the user returns from another screen or from the
        // background.
        AppHelpers.setNewValue(walletViewModel.balanceInput);
    }
}
