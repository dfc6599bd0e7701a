/*
 * Maps each trigger value to a fresh visits query from the repository, using the view model's
 * application as context; the trigger value itself is ignored.
 */
package app.visit.prescription;

import androidx.arch.core.util.Function;

public final class LoadVisitsFunction implements Function {
    public final RecentVisitViewModel viewModel;

    public LoadVisitsFunction(RecentVisitViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        RecentVisitViewModel viewModel = this.viewModel;
        return viewModel.repository.loadVisits(viewModel.getApplication());
    }
}
