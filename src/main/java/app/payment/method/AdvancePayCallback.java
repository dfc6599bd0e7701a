/*
 * Passes the result of an advance payment into the payment view model's one-shot events. On
 * success it posts the bank transaction id of the transaction given at construction. On failure it
 * posts the localized failure text with the listener's message appended.
 */
package app.payment.method;

import com.user.telocure.R;
import com.user.telocure.model.SSLCTransaction;
import com.user.telocure.model.dao.AdvancePayListener;

import app.common.resource.Event;

public class AdvancePayCallback implements AdvancePayListener {
    public final PaymentMethodViewModel viewModel;
    public final SSLCTransaction transaction;

    public AdvancePayCallback(PaymentMethodViewModel viewModel, SSLCTransaction transaction) {
        this.viewModel = viewModel;
        this.transaction = transaction;
    }

    @Override
    public void onAdvancePaySuccess(String tran_id) {


        viewModel.bankTranIdEvent.setValue(new Event<>(transaction.getBankTranId()));

    }

    @Override
    public void onAdvancePayFailed(String msg) {


        // setValue must run on the main thread, so these callbacks must be delivered there.
        viewModel.failureEvent.setValue(new Event<>(viewModel.getApplication().getString(R.string.failed_to_pay) + msg));

    }
}
