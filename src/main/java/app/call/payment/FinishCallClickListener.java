/*
 * Finish button handler for the call-end screen. If the save-rating button is still enabled,
 * meaning no rating was submitted, it submits a default rating of 5 and then closes the activity.
 */
package app.call.payment;

import android.view.View;

import com.user.telocure.ui.call.CallEndActivity;

public final class FinishCallClickListener implements View.OnClickListener {
    public final CallEndActivity activity;
    public final CallEndViewModel viewModel;

    public FinishCallClickListener(CallEndActivity host, CallEndViewModel callEndViewModel) {
        this.activity = host;
        this.viewModel = callEndViewModel;
    }

    @Override
    public final void onClick(View it) {
        CallEndActivity host = this.activity;
        CallEndViewModel callEndViewModel = this.viewModel;

        if (host.binding.saveRatingButton.isEnabled()) {
            callEndViewModel.ratingInput.setValue(5.0F);
        }
        host.finish();
    }
}
