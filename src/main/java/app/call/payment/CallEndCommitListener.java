/*
 * Ends a call once the treatment request document has been read. It turns the snapshot into a
 * TreatmentRequest, works out how long the call ran, and writes the end time, END status and
 * duration to that request in one batch. If the commit succeeds, CallEndSuccessListener goes on to
 * update the visit and the doctor. If it fails, CallEndFailureListener reports an error. The
 * result LiveData gets an error here when the read fails, returns no snapshot, or cannot be
 * mapped.
 */
package app.call.payment;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.WriteBatch;
import com.user.telocure.model.TreatmentRequest;

import app.common.resource.Resource;

import java.util.Calendar;
import java.util.Date;

public final class CallEndCommitListener implements OnCompleteListener {
    public final CallEndToken callEndToken;
    public final String treatmentId;
    public final MutableLiveData result;

    public CallEndCommitListener(CallEndToken callEndToken, String treatmentId, MutableLiveData result) {
        this.callEndToken = callEndToken;
        this.treatmentId = treatmentId;
        this.result = result;
    }

    @Override
    public final void onComplete(Task task) {
        CallEndToken callEndToken = this.callEndToken;
        String treatmentId = this.treatmentId;

        MutableLiveData result = this.result;
        // The null check on getResult() comes before the cast, so a successful task with no
        // snapshot is reported as an error instead of failing on the cast.
        if (task.isSuccessful() && task.getResult() != null) {
            TreatmentRequest treatmentRequest = ((DocumentSnapshot) task.getResult()).toObject(TreatmentRequest.class);
            if (treatmentRequest == null) {
                result.setValue(Resource.error("Cannot end call", null));
                return;
            }
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            WriteBatch batch = firestore.batch();
            Date callStartTime = treatmentRequest.getCallStartTime();
            long callDurationSeconds = 0L;

            if (callStartTime != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(callStartTime);
                // Counts the whole seconds elapsed since the stored start time, truncated by
                // integer division. For example, a start 95 500 ms before now gives 95.
                long finishTimeInSec = (System.currentTimeMillis() - calendar.getTimeInMillis()) / 1000L;
                // A start time later than the device clock gives a negative difference, which is
                // clamped to 0. A missing start time also leaves the duration at 0.
                callDurationSeconds = finishTimeInSec >= 0L ? finishTimeInSec : 0L;
            }

            DocumentReference treatmentRequestDocument = firestore.collection("treatment_requests").document(treatmentId);

            // All three fields go in one batch, so the request is either fully marked ended or
            // left unchanged. The end time comes from the server clock, while the duration was
            // measured on the device clock.
            batch.update(treatmentRequestDocument, "callEndTime", FieldValue.serverTimestamp());
            batch.update(treatmentRequestDocument, "stat", "END");
            batch.update(treatmentRequestDocument, "timeDuration", callDurationSeconds);
            Task<Void> commit = batch.commit();
            // The second stage is attached to this commit, so the visit and doctor updates start
            // only after the request batch has succeeded.
            CallEndSuccessListener successListener = new CallEndSuccessListener(firestore, treatmentRequest, callDurationSeconds, treatmentId, result);
            commit.addOnSuccessListener(successListener);
            commit.addOnFailureListener(new CallEndFailureListener(callEndToken, result));
        } else {
            result.setValue(Resource.error("Cannot end call", null));
        }

    }
}
