/*
 * Success callback for reading a treatment request. It maps the snapshot to a TreatmentRequest and
 * publishes it as success, or publishes "Cannot end call" when the mapping yields null, as it does
 * for a missing document.
 */
package app.call.payment;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.user.telocure.model.TreatmentRequest;

import app.common.resource.Resource;

import timber.log.Timber;

public final class TreatmentRequestSuccessListener implements OnSuccessListener {
    public final MutableLiveData result;

    public TreatmentRequestSuccessListener(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void onSuccess(Object obj) {
        MutableLiveData result = this.result;
        TreatmentRequest request = ((DocumentSnapshot) obj).toObject(TreatmentRequest.class);
        if (request == null) {
            result.setValue(Resource.error("Cannot end call", null));
            return;
        }
        result.setValue(Resource.success(request));
        // Logging happens only after publishing, and only for a request that was mapped.
        Timber.d("TreatmentRequest : " + request, new Object[0]);
    }
}
