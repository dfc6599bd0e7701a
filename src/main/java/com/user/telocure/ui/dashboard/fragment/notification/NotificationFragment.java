/*
 * Shows the notification history list: onViewCreated gets a NotificationViewModel scoped to this
 * fragment, binds it to the layout, attaches a HistoryAdapter to the recycler view, and observes
 * the view model's historyResult with a SubmitListObserver that wraps that adapter.
 */
package com.user.telocure.ui.dashboard.fragment.notification;

import android.os.Bundle;
import android.view.View;

import com.user.telocure.R;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.databinding.CoordinatorListBinding;
import app.notification.history.NotificationViewModel;
import app.notification.history.SubmitListObserver;
import app.notification.history.adapter.HistoryAdapter;

public class NotificationFragment extends BaseFragment<CoordinatorListBinding> {
    public static final int initialValue = 0;

    @Override
    public int layoutId() {
        return R.layout.fragment_notification;
    }

    @Override
    public boolean haveToolbar() {
        return true;
    }

    @Override
    public int resToolbarId() {
        return R.id.toolbar;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        NotificationViewModel viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        binding.setViewModel(viewModel);
        HistoryAdapter adapter = new HistoryAdapter();
        binding.recyclerView.setAdapter(adapter);

        // Using the view lifecycle owner rather than the fragment ties this observer to the
        // current view, so it goes away with the view and a recreated view registers its own
        // observer for its own new adapter.
        viewModel.historyResult.observe(getViewLifecycleOwner(),
                new SubmitListObserver(adapter));
    }
}
