/*
 * Decides what to do after the visit document has been read during payment. If the visit exists
 * and has transactionHistory, payment was already made and that history is published as success.
 * If the visit exists without it, the user's advancedPaid document is read, and that read's
 * success or failure handler publishes the result later. A failed read or a missing visit
 * publishes "Can't make payment". The Firestore handle, context and write batch are only passed on
 * to CallChargeCalculator here.
 */
package app.call.payment;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.WriteBatch;
import com.user.telocure.model.TransactionHistory;
import com.user.telocure.model.TreatmentRequest;

import app.common.resource.Resource;

import timber.log.Timber;

public final class PaymentCheckListener implements OnCompleteListener {
    public final PaymentManager callRepository;
    public final String userId;
    public final TreatmentRequest request;
    public final FirebaseFirestore firestore;
    public final Context context;
    public final WriteBatch batch;
    public final MutableLiveData result;

    public PaymentCheckListener(PaymentManager callRepository, String userId, TreatmentRequest request, FirebaseFirestore firestore, Context context, WriteBatch batch, MutableLiveData result) {
        this.callRepository = callRepository;
        this.userId = userId;
        this.request = request;
        this.firestore = firestore;
        this.context = context;
        this.batch = batch;
        this.result = result;
    }

    @Override
    public final void onComplete(Task visitTask) {
        PaymentManager callRepository = this.callRepository;
        String userId = this.userId;
        TreatmentRequest request = this.request;
        FirebaseFirestore firestore = this.firestore;
        Context context = this.context;
        WriteBatch batch = this.batch;
        MutableLiveData result = this.result;
        Resource resource;
        if (visitTask.isSuccessful()) {
            Timber.d("visits task.isSuccessful()", new Object[0]);
            DocumentSnapshot document = (DocumentSnapshot) visitTask.getResult();
            if (document.exists()) {
                Timber.d("visits document.exists()");
                // No transaction recorded yet. CallChargeCalculator or PaymentFailureListener sets
                // the result later, which is why this path returns without setting a value.
                if (document.get("transactionHistory") == null) {
                    Timber.d("transactionHistory) == null");
                    // The advancedPaid document sits under the user's own document and reuses the
                    // user id as its document id: users/{userId}/advancedPaid/{userId}.
                    Task<DocumentSnapshot> paidTask = FirebaseFirestore.getInstance().collection("users").document(userId)
                            .collection("advancedPaid").document(userId).get();
                    paidTask.addOnSuccessListener(new CallChargeCalculator(callRepository, request, firestore, context, batch, result));
                    paidTask.addOnFailureListener(new PaymentFailureListener(result));
                    return;
                }
                // Maps the stored map into a TransactionHistory object; this point is reached only
                // when the field is non-null.
                TransactionHistory history = document.get("transactionHistory", TransactionHistory.class);
                Timber.d("payment done already");
                resource = Resource.success(history);
            } else {
                Timber.d("visits not document.exists()");
                resource = Resource.error("Can't make payment", null);
            }
        } else {
            Timber.d("visits not task.isSuccessful()", new Object[0]);
            resource = Resource.error("Can't make payment", null);
        }
        // Single exit for the three outcomes that are known at once; the deferred path above has
        // already returned.
        result.setValue(resource);
    }
}
