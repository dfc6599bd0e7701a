/*
 * Submits a rating for the current treatment request. It reads the request's visit document and
 * passes a batch, the doctor and visit references, the rating and the result holder to
 * RatingSubmitListener2, which produces the outcome. The returned LiveData starts in the loading
 * state and is returned before the read completes.
 */
package app.call.payment;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.WriteBatch;
import com.user.telocure.model.TreatmentRequest;

public final class RatingSubmitMapper implements Function<Float, LiveData<Resource<Float>>> {
    public final CallEndViewModel viewModel;

    public RatingSubmitMapper(CallEndViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final LiveData<Resource<Float>> apply(Float it) {
        MutableLiveData result = new MutableLiveData<>(Resource.loading((Float) null));
        TreatmentRequest treatmentRequest = this.viewModel.treatmentRequestSource.getValue();
        // When no treatment request is loaded, nothing is read, and the error carries the rating
        // value as its data.
        if (treatmentRequest == null) {
            result.setValue(Resource.error("Can't submit ratting", it));
        } else {
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            WriteBatch batch = firestore.batch();
            DocumentReference doctor = firestore.collection("doctors").document(treatmentRequest.getDoctorId());
            DocumentReference visit = firestore.collection("visits").document(treatmentRequest.getVisitId());
            firestore.collection("visits").document(treatmentRequest.getVisitId()).get()
                    .addOnCompleteListener(new RatingSubmitListener2(batch, doctor, it, visit, result));
        }
        return result;
    }
}
