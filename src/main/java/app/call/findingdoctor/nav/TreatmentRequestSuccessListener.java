/*
 * Success callback for writing a treatment request: it logs the success and posts a success
 * Resource wrapping a TreatmentCallRequest built from the request, the given doctor list and the
 * call type.
 */
package app.call.findingdoctor.nav;

import app.common.resource.Resource;

import com.user.telocure.model.CallType;
import com.user.telocure.model.TreatmentCallRequest;
import com.user.telocure.model.TreatmentRequest;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

import timber.log.Timber;

public final class TreatmentRequestSuccessListener implements OnSuccessListener<Void> {

    public final MutableLiveData liveData;
    public final TreatmentRequest treatmentRequest;
    /**
     * A raw List that is kept as passed and handed on unchanged, unlike
     * TreatmentCallSuccessListener, which builds a one-element list from a single doctor.
     */
    public final List doctorList;
    public final CallType callType;

    public TreatmentRequestSuccessListener(MutableLiveData liveData, TreatmentRequest treatmentRequest, List doctorList, CallType callType) {
        this.liveData = liveData;
        this.treatmentRequest = treatmentRequest;
        this.doctorList = doctorList;
        this.callType = callType;
    }

    @Override
    public final void onSuccess(Void aVoid) {
        Timber.d("createTreatmentRequest success");
        liveData.setValue(Resource.success(new TreatmentCallRequest(treatmentRequest, doctorList, callType)));
    }
}
