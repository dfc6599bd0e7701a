/*
 * Shows the call summary screen. It binds a CallEndViewModel to the layout, shows its messages
 * through DialogMessageListener, lists its medicines in a divided RecyclerView, and attaches the
 * rating and go-back buttons to listeners that share the same view model.
 */
package com.user.telocure.ui.call;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.material.appbar.MaterialToolbar;
import com.user.telocure.R;

import app.base.BaseActivity;
import app.databinding.CallSummaryBinding;
import app.common.resource.EventObserver;
import app.call.payment.CallEndViewModel;
import app.call.payment.FinishCallClickListener;
import app.call.payment.MedicineListAdapter;
import app.call.payment.RatingClickListener;
import app.call.payment.DialogMessageListener;

public class CallEndActivity extends BaseActivity<CallSummaryBinding> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_call_end;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final CallEndViewModel viewModel = new ViewModelProvider(this).get(CallEndViewModel.class);

        binding.setViewModel(viewModel);
        viewModel.messages.observe(this, new EventObserver<>(new DialogMessageListener(this)));
        final DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // getDrawable can return null; the decoration then keeps its default divider drawable.
        final Drawable drawable = ContextCompat.getDrawable(this, R.drawable.line);
        if (drawable != null)
            decoration.setDrawable(drawable);
        binding.medicineRecyclerView.addItemDecoration(decoration);
        final MedicineListAdapter adapter = new MedicineListAdapter();
        // Every list that medicines emits replaces the adapter's contents through submitList;
        // LiveData delivers only once the activity is started, so attaching the adapter on the
        // next line is in time.
        viewModel.medicines.observe(this, adapter::submitList);
        binding.medicineRecyclerView.setAdapter(adapter);

        binding.saveRatingButton.setOnClickListener(new RatingClickListener(this, viewModel));
        binding.goBackButton.setOnClickListener(new FinishCallClickListener(this, viewModel));

    }

    /**
     * Left empty, so this screen connects no toolbar to navigation.
     */
    @Override
    public void registerToolbarWithNavigation(MaterialToolbar toolbar) {
    }
}
