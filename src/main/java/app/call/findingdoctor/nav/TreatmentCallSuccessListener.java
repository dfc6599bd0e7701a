/*
 * Success callback for the batch that creates a treatment request for an appointment call: it
 * posts a success Resource wrapping a TreatmentCallRequest built from the stored request, the call
 * type and the one doctor that was found.
 */
package app.call.findingdoctor.nav;

import app.common.resource.Resource;

import com.user.telocure.model.CallType;
import com.user.telocure.model.Doctors;
import com.user.telocure.model.TreatmentCallRequest;
import com.user.telocure.model.TreatmentRequest;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;

public final class TreatmentCallSuccessListener implements OnSuccessListener<Void> {
    public final Doctors doctors;
    public final MutableLiveData liveData;
    public final TreatmentRequest treatmentRequest;
    public final CallType callType;

    public TreatmentCallSuccessListener(Doctors doctors, MutableLiveData liveData, TreatmentRequest treatmentRequest, CallType callType) {
        this.doctors = doctors;
        this.liveData = liveData;
        this.treatmentRequest = treatmentRequest;
        this.callType = callType;
    }

    @Override
    public final void onSuccess(Void aVoid) {
        // TreatmentCallRequest takes a list of doctors, so the single looked-up doctor is wrapped
        // in a new one-element list.
        ArrayList<Doctors> doctorList = new ArrayList<>();
        doctorList.add(doctors);
        liveData.setValue(Resource.success(new TreatmentCallRequest(treatmentRequest, doctorList, callType)));
    }
}
