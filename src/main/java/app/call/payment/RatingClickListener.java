/*
 * Save-rating button handler. It reads the current star value from the rating bar, feeds it to the
 * ViewModel's ratingInput to start submission, then disables the button so FinishCallClickListener
 * does not submit a default rating afterwards.
 */
package app.call.payment;

import android.view.View;

import com.user.telocure.ui.call.CallEndActivity;

public final class RatingClickListener implements View.OnClickListener {
    public final CallEndActivity activity;
    public final CallEndViewModel viewModel;

    public RatingClickListener(CallEndActivity host, CallEndViewModel callEndViewModel) {
        this.activity = host;
        this.viewModel = callEndViewModel;
    }

    @Override
    public final void onClick(View it) {
        CallEndActivity host = this.activity;
        CallEndViewModel callEndViewModel = this.viewModel;

        float rating = host.binding.doctorRatingBar.getRating();
        callEndViewModel.ratingInput.setValue(rating);
        host.binding.saveRatingButton.setEnabled(false);
    }
}
