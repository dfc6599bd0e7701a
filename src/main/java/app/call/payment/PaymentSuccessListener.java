/*
 * Publishes a precomputed TransactionHistory as a success when a Void task succeeds.
 * AppointmentPaymentListener registers it on the main thread for its batch commit, and failures
 * are handled by a separate listener.
 */
package app.call.payment;

import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import com.google.android.gms.tasks.OnSuccessListener;
import com.user.telocure.model.TransactionHistory;

public final class PaymentSuccessListener implements OnSuccessListener<Void> {
    public final MutableLiveData<Resource<TransactionHistory>> resultLiveData;
    public final TransactionHistory history;

    public PaymentSuccessListener(MutableLiveData<Resource<TransactionHistory>> resultLiveData,
                                  TransactionHistory history) {
        this.resultLiveData = resultLiveData;
        this.history = history;
    }

    @Override
    public final void onSuccess(Void it) {
        resultLiveData.setValue(Resource.success(this.history));
    }
}
