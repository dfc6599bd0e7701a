/*
 * Finishes rating submission once the visit document has been read. When the visit exists and
 * already has a transactionHistory, one batch adds the rating to the visit's running totals and
 * records it on the doctor document with patientRated set, and RatingResultListener reports the
 * commit outcome. A failed read is passed straight to RatingResultListener, which turns it into an
 * error carrying the rating.
 */
package app.call.payment;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.WriteBatch;

public final class RatingSubmitListener2 implements OnCompleteListener {
    public final WriteBatch batch;
    public final DocumentReference visitRef;
    public final float rating;
    public final DocumentReference doctorRef;
    public final MutableLiveData result;

    public RatingSubmitListener2(WriteBatch batch, DocumentReference visitRef, float rating, DocumentReference doctorRef, MutableLiveData result) {
        this.batch = batch;
        this.visitRef = visitRef;
        this.rating = rating;
        this.doctorRef = doctorRef;
        this.result = result;
    }

    @Override
    public final void onComplete(Task task) {
        WriteBatch batch = this.batch;
        DocumentReference visitRef = this.visitRef;
        float rating = this.rating;
        DocumentReference doctorRef = this.doctorRef;
        MutableLiveData result = this.result;

        if (task.isSuccessful()) {
            DocumentSnapshot document = (DocumentSnapshot) task.getResult();
            if (document.exists() && document.get("transactionHistory") != null) {
                // FieldValue.increment is applied on the server, so concurrent ratings each add
                // their share. For example, totals of 3 and 12.0 with a rating of 4.5 become 4 and
                // 16.5.
                batch.update(visitRef, "totalCount", FieldValue.increment(1L), "totalRating", FieldValue.increment(rating));
                batch.update(doctorRef, "doctorRatingByPat", rating, "patientRated", Boolean.TRUE);
                batch.commit().addOnCompleteListener(new RatingResultListener(result, rating));
            }
        } else {
            // Reuses the failed read task, so the error result carries the same rating value as a
            // failed commit would.
            new RatingResultListener(result, rating).onComplete(task);
        }
    }
}
