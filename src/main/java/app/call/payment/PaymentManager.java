/*
 * Starts the two Firestore reads that begin a payment. makePayment loads the current user's
 * treatment request, and deductAmount loads the visit document of a given request. Each read hands
 * its result to a listener together with this manager, the context and the shared result holder.
 * All further work and result publishing happens in those listeners.
 */
package app.call.payment;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.WriteBatch;
import com.user.telocure.model.TransactionHistory;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.util.SessionManager;

import timber.log.Timber;

public class PaymentManager {

    public LiveData<Resource<TransactionHistory>> makePayment(Context context, boolean calculatedBalance) {
        Timber.d("makePayment  isForce : " + (calculatedBalance ? "true" : "false"));
        // Starts in the loading state so observers can show progress before the read completes.
        // The same instance is returned here and filled in later by the listeners.
        MutableLiveData<Resource<TransactionHistory>> resultLiveData = new MutableLiveData<>(Resource.loading(null));
        String                                        uid            = SessionManager.getUID(context);
        FirebaseFirestore.getInstance().collection("treatment_requests").document(uid).get()
                .addOnCompleteListener(new PaymentCompleteListener2(this, context, resultLiveData, calculatedBalance, uid))
                .addOnFailureListener(new PaymentAttemptFailureListener(resultLiveData));
        return resultLiveData;
    }

    public final void deductAmount(Context context, TreatmentRequest treatmentRequest,
                                   MutableLiveData<Resource<TransactionHistory>> resultLiveData,
                                   String key) {
        Timber.d("deductAmount");
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        // A fresh batch is created for each call and passed on so the listeners can queue writes
        // on it.
        WriteBatch        batch     = firestore.batch();
        firestore.collection("visits").document(treatmentRequest.getVisitId()).get()
                .addOnCompleteListener(new PaymentCheckListener(this, key, treatmentRequest, firestore, context,
                        batch, resultLiveData));
    }


}
