/*
 * Receives payment results and copies the data of a successful result into the view model's
 * transactionHistory. Errors are only logged, and any other status is ignored.
 */
package app.viewmodel;

import androidx.lifecycle.Observer;

import com.user.telocure.model.TransactionHistory;

import app.common.resource.Resource;
import app.common.resource.Status;

import timber.log.Timber;

public final class PaymentObserver implements Observer<Resource<TransactionHistory>> {
    public final TreatmentViewModel viewModel;

    public PaymentObserver(TreatmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Resource<TransactionHistory> resource) {
        // Constants are compared first, but resource itself must be non-null.
        if (Status.SUCCESS == resource.status) {
            viewModel.transactionHistory.setValue(resource.data);
            Timber.d("success payment");
        } else if (Status.ERROR == resource.status) {
            Timber.d("error payment");
        }
    }
}
