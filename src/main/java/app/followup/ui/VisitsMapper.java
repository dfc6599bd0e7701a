/*
 * Switch function behind FollowUpViewModel.visits. It ignores the trigger value and returns the
 * repository's visit load for the view model's Application, so each trigger emission starts a new
 * load.
 */
package app.followup.ui;

import androidx.arch.core.util.Function;

public final class VisitsMapper implements Function {
    public final FollowUpViewModel viewModel;
    @Override public final Object apply(Object object) {
        FollowUpViewModel followUpViewModel = this.viewModel;
        return followUpViewModel.visitRepository.loadVisits(followUpViewModel.getApplication());
    }

    public VisitsMapper(FollowUpViewModel followUpViewModel) {
        this.viewModel = followUpViewModel;
    }
}
