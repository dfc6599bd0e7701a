/*
 * Finishes the call-charge flow from CallChargeCalculator once its batch commit completes,
 * publishing either the computed history or a fixed error to resultLiveData.
 */
package app.call.payment;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.user.telocure.model.TransactionHistory;
import com.user.telocure.model.util.SessionManager;

import timber.log.Timber;

public final class PaymentCompleteListener implements OnCompleteListener {

    public final MutableLiveData<Resource<TransactionHistory>> resultLiveData;
    /**
     * The history computed before the commit; it is published as is, not reread from Firestore.
     */
    public final TransactionHistory                            history;
    public final Context                                       context;

    public PaymentCompleteListener(MutableLiveData<Resource<TransactionHistory>> resultLiveData,
                                   TransactionHistory history, Context context) {
        this.resultLiveData = resultLiveData;
        this.history = history;
        this.context = context;
    }

    @Override
    public final void onComplete(Task task) {

        // On success the stored session balance is reset to 0 after the history is published. A
        // failed commit leaves the session balance untouched.
        if (task.isSuccessful()) {
            Timber.d("payment task1.isSuccessful()");
            MutableLiveData<Resource<TransactionHistory>> resourceMutableLiveData = resultLiveData;
            resourceMutableLiveData.setValue(Resource.success(this.history));
            SessionManager.setBalance(0.0f, context);
        } else {
            Timber.d("payment not task1.isSuccessful()");
            resultLiveData.setValue(Resource.error("Can't make payment", null));
        }
    }
}
