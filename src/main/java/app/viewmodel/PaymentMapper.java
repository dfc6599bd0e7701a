/*
 * Switch-map function that ignores its input and starts a new payment through the view model's
 * payment manager each time it is applied.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

public final class PaymentMapper implements Function {
    public final TreatmentViewModel viewModel;

    public PaymentMapper(TreatmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object input) {
        return viewModel.paymentService.makePayment(viewModel.getApplication(), true);
    }
}
