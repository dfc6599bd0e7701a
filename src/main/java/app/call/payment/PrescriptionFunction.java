/*
 * Maps a treatment request to the LiveData returned by the view model's prescriptionRepository.
 * The prescription is looked up by the request's patient id, doctor id and prescription id, and
 * getPrescription is called again for each request passed in.
 */
package app.call.payment;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.common.resource.Resource;

import com.user.telocure.model.Prescription;
import com.user.telocure.model.TreatmentRequest;

public final class PrescriptionFunction implements Function<TreatmentRequest, LiveData<Resource<Prescription>>> {
    public final CallEndViewModel viewModel;

    public PrescriptionFunction(CallEndViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final LiveData<Resource<Prescription>> apply(TreatmentRequest it) {
        String patientId = it.getPatientId();
        String doctorId = it.getDoctorId();
        String id = it.getPrescriptionId();
        return this.viewModel.prescriptionRepository.getPrescription(patientId, doctorId, id);
    }
}
