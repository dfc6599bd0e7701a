/*
 * Volley success callback for the notification HTTP request. It logs the response body and then
 * updates the treatment_requests document whose ID is appointmentId. The update writes the call
 * type, the doctor, the doctor ID, the room ID and a stat of WAITING. CallRequestUpdateListener
 * posts success when that write succeeds, and CallRequestFailureListener handles a failed write.
 */
package app.call.findingdoctor.nav;

import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.model.CallRequest;
import com.user.telocure.model.Doctors;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.Response;

import timber.log.Timber;

public final class StringResponseListener implements Response.Listener<String> {
    public final DoctorCallRepository viewModel;
    public final String appointmentId;
    public final String callType;
    public final Doctors doctors;
    public final String doctorId;
    /**
     * Written to the roomId field; elsewhere in this package a room ID is the caller's UID
     * followed by the doctor's UID.
     */
    public final String roomId;
    public final MutableLiveData liveData;
    public final CallRequest callRequest;

    public StringResponseListener(DoctorCallRepository viewModel,
                                  String appointmentId,
                                  String callType,
                                  Doctors doctors,
                                  String doctorId,
                                  String roomId,
                                  MutableLiveData liveData,
                                  CallRequest callRequest) {
        this.viewModel = viewModel;
        this.appointmentId = appointmentId;
        this.callType = callType;
        this.doctors = doctors;
        this.doctorId = doctorId;
        this.roomId = roomId;
        this.liveData = liveData;
        this.callRequest = callRequest;
    }

    @Override
    public final void onResponse(String response) {
        // The response body is only logged and never parsed, so any response Volley delivers as a
        // success leads to the Firestore update.
        Timber.d("StringRequest : " + response);
        // update takes alternating field and value arguments, so pairs must stay matched. It fails
        // if no document has this id, which routes to CallRequestFailureListener.
        FirebaseFirestore.getInstance().collection("treatment_requests").document(appointmentId)
                .update("callType", callType, "stat", "WAITING", "doctor", doctors.getDoctor(), "doctorId", doctorId, "roomId", roomId)
                .addOnSuccessListener(new CallRequestUpdateListener(liveData, callRequest))
                .addOnFailureListener(new CallRequestFailureListener(viewModel, doctorId, liveData, callRequest));
    }
}
