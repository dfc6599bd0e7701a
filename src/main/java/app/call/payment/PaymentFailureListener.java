/*
 * Failure callback for the advancedPaid read in PaymentCheckListener; any failure there becomes a
 * "Can't make payment" error on the result LiveData.
 */
package app.call.payment;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnFailureListener;

import app.common.resource.Resource;

public final class PaymentFailureListener implements OnFailureListener {
    public final MutableLiveData result;

    public PaymentFailureListener(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void onFailure(Exception it) {
        result.setValue(Resource.error("Can't make payment", null));
    }
}
