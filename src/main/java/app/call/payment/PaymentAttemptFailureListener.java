/*
 * Reports a failed read of the treatment request started by PaymentManager.makePayment as an error
 * Resource with a fixed message and no data. The exception is neither logged nor forwarded.
 */
package app.call.payment;

import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import com.google.android.gms.tasks.OnFailureListener;
import com.user.telocure.model.TransactionHistory;

public final class PaymentAttemptFailureListener implements OnFailureListener {
    public final MutableLiveData<Resource<TransactionHistory>> resultLiveData;

    public PaymentAttemptFailureListener(MutableLiveData<Resource<TransactionHistory>> resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    @Override
    public final void onFailure(Exception it) {
        Resource value = Resource.error("Cannot make payment", null);
        resultLiveData.setValue(value);
    }
}
