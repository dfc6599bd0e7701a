/*
 * Reports a failed commit of AppointmentPaymentListener's payment batch as an error Resource with
 * a fixed message. The exception is ignored, and the listener is registered on the main thread.
 */
package app.call.payment;

import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import com.google.android.gms.tasks.OnFailureListener;
import com.user.telocure.model.TransactionHistory;

public final class PaymentFailureListener2 implements OnFailureListener {

    public final MutableLiveData<Resource<TransactionHistory>> resultLiveData;

    public PaymentFailureListener2(MutableLiveData<Resource<TransactionHistory>> resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    @Override
    public final void onFailure(Exception it) {
        resultLiveData.setValue(
                Resource.error("Can't make payment", null)
        );
    }
}
