/*
 * Maps each incoming treatment request to a payment LiveData from the view model's callRepository.
 * The request value itself is ignored, and false is always passed as the second argument.
 */
package app.call.payment;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.common.resource.Resource;

import com.user.telocure.model.TransactionHistory;
import com.user.telocure.model.TreatmentRequest;

public final class PaymentFunction implements Function<TreatmentRequest, LiveData<Resource<TransactionHistory>>> {
    public final CallEndViewModel viewModel;

    public PaymentFunction(CallEndViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final LiveData<Resource<TransactionHistory>> apply(TreatmentRequest it) {
        return this.viewModel.callRepository.makePayment(this.viewModel.getApplication(), false);
    }
}
