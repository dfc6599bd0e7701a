/*
 * This is the second stage of ending a call and runs after the treatment request batch has
 * committed. It builds another batch that stamps the visit's end time and total call seconds, sets
 * stat to END on a treatment_requests document keyed by the doctor id, and sets the doctor's
 * engaged flag to false. When that batch commits, RequestLoadSuccessListener continues with the
 * treatment id and result; CallEndFailureListener2 handles a failed commit.
 */
package app.call.payment;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.WriteBatch;
import com.user.telocure.model.TreatmentRequest;

/**
 * Closes the visit and frees the doctor once the treatment request has been ended.
 */
public final class CallEndSuccessListener implements OnSuccessListener {
    public final FirebaseFirestore firestore;
    public final TreatmentRequest request;
    public final long callDurationSeconds;
    public final String treatmentId;
    public final MutableLiveData result;

    public CallEndSuccessListener(FirebaseFirestore firestore, TreatmentRequest request, long callDurationSeconds, String treatmentId, MutableLiveData result) {
        this.firestore = firestore;
        this.request = request;
        this.callDurationSeconds = callDurationSeconds;
        this.treatmentId = treatmentId;
        this.result = result;
    }

    @Override
    public final void onSuccess(Object it) {
        FirebaseFirestore firestore = this.firestore;
        TreatmentRequest request = this.request;
        long callDurationSeconds = this.callDurationSeconds;
        String treatmentId = this.treatmentId;
        MutableLiveData result = this.result;

        WriteBatch batch = firestore.batch();
        // The visit is located through the id stored on the request that was read in the first
        // stage, not through treatmentId.
        DocumentReference visitRef = firestore.collection("visits").document(request.getVisitId());

        batch.update(visitRef, "callEndTime", FieldValue.serverTimestamp());
        // The dotted path updates only the totalTimeInSeconds entry inside the transactionHistory
        // map and leaves its other entries untouched. The value is the device-measured duration
        // passed in from the first stage.
        batch.update(visitRef, "transactionHistory.totalTimeInSeconds", callDurationSeconds);

        DocumentReference documentRef = firestore.collection("treatment_requests").document(request.getDoctorId());
        batch.update(documentRef, "stat", "END");
        documentRef = firestore.collection("doctors").document(request.getDoctorId());
        batch.update(documentRef, "engaged", Boolean.FALSE);
        // The three documents are written together, so the visit, request and doctor changes
        // either all apply or none do.
        Task<Void> commit = batch.commit();
        RequestLoadSuccessListener successListener = new RequestLoadSuccessListener(treatmentId, result);
        commit.addOnSuccessListener(successListener);
        commit.addOnFailureListener(new CallEndFailureListener2(result));
    }
}
