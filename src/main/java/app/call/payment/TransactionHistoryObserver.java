/*
 * Routes transaction history results into the view model. A success stores the history, possibly
 * null, in transactionHistoryInput, and an error posts its message wrapped in a new Event to
 * messages. Loading results change nothing.
 */
package app.call.payment;

import androidx.lifecycle.Observer;

import com.user.telocure.model.TransactionHistory;

import app.common.resource.Event;
import app.common.resource.Resource;
import app.common.resource.Status;

public final class TransactionHistoryObserver implements Observer {
    public final CallEndViewModel viewModel;

    public TransactionHistoryObserver(CallEndViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object it) {
        Resource resource = (Resource) it;
        CallEndViewModel callEndViewModel = viewModel;

        if (Status.SUCCESS == resource.status) {
            callEndViewModel.transactionHistoryInput.setValue((TransactionHistory) resource.data);
        } else if (Status.ERROR == resource.status) {
            Event event = new Event<>(resource.message);
            callEndViewModel.messages.setValue(event);
        }
    }
}
