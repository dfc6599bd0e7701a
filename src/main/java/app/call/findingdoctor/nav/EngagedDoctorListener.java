/*
 * Completion callback run after a doctor has been marked as engaged; it sends the call
 * notification to that doctor. On success it takes the sender ID, a room ID and the URL-encoded
 * sender name and photo from the session. With no appointment ID it builds a plain notification
 * URL and passes it to the repository; with one, it first reads the booked appointment and lets
 * AppointmentSnapshotListener build an appointment URL. On failure it calls the repository's
 * doctorEngaged with false and posts an error Resource with the call request.
 */
package app.call.findingdoctor.nav;

import android.content.Context;

import app.common.resource.Resource;

import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.model.CallRequest;
import com.user.telocure.model.Doctors;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.retrofit.APIClient;
import com.user.telocure.model.util.SessionManager;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import timber.log.Timber;

public final class EngagedDoctorListener implements OnCompleteListener {
    /*    Engaged doctor completion listener   */
    public final DoctorCallRepository viewModel;
    public final CallRequest callRequest;
    public final Context context;
    public final MutableLiveData liveData;
    public final String doctorId;

    public EngagedDoctorListener(DoctorCallRepository viewModel, CallRequest callRequest, Context context, MutableLiveData liveData, String doctorId) {
        this.viewModel = viewModel;
        this.callRequest = callRequest;
        this.context = context;
        this.liveData = liveData;
        this.doctorId = doctorId;
    }

    @Override
    public final void onComplete(Task task) {
        /////  HERE CALL NOTIFICATION ///
        if (task.isSuccessful()) {
            Timber.d("engaged doctor  true  name of doctor : " + callRequest.getDoctors().getName());
            Timber.d("sendRequestNotification");
            TreatmentRequest treatmentRequest = callRequest.getTreatmentRequest();
            String callType = callRequest.getCallType().getType();
            Doctors doctors = callRequest.getDoctors();
            String doctorUid = doctors.getUid();
            String senderId = SessionManager.getUID(context);
            // The room ID is the caller's UID followed directly by the doctor's UID, so "u1" and
            // "d9" give "u1d9"; it is saved in the session and sent as room_id.
            String roomId = SessionManager.getUID(context) + doctorUid;
            SessionManager.setResourceID(context, roomId);

            String appointmentId = treatmentRequest.getAppointmentId();
            String senderPhoto = SessionManager.getUPhoto(context);
            // Stays empty when there is no photo, otherwise holds the whole "&sender_photo=..."
            // parameter, so it can be appended to either URL as is.
            String senderPhoto1 = "";
            if (senderPhoto != null) {
                try {
                    senderPhoto1 = "&sender_photo=" + URLEncoder.encode(senderPhoto, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            // If encoding fails, the exception is only printed and sender_name is sent empty.
            String senderName = "";
            try {
                senderName = URLEncoder.encode(SessionManager.getUName(context), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Normal call
            if (appointmentId == null) {
                // doctorUid is appended right after the base URL with no parameter name of its
                // own, and the other values follow as name=value pairs.
                String url = APIClient.BASE_URL_NOTIFICATION
                        + doctorUid
                        + "&sender_name="
                        + senderName
                        + senderPhoto1
                        + "&sender_id="
                        + senderId
                        + "&room_id="
                        + roomId;
                Timber.d("Normal call url : " + url);
                viewModel.sendHttpNotification(context,
                        callRequest,
                        liveData,
                        doctors,
                        callType,
                        doctorUid,
                        senderId,
                        roomId,
                        url);
            }
            // Appointment call
            else {
                // The appointment path must read the booked appointment first, because its URL
                // needs the doctor's FCM token, date and time slot from that document.
                FirebaseFirestore.getInstance().collection("bookedAppointment").document(appointmentId).get()
                        .addOnSuccessListener(
                                new AppointmentSnapshotListener(viewModel,
                                        senderName,
                                        senderPhoto1,
                                        senderId,
                                        roomId,
                                        appointmentId,
                                        context,
                                        callRequest,
                                        liveData,
                                        doctors,
                                        callType,
                                        doctorUid
                                )
                        )
                        .addOnFailureListener(new AppointmentFetchFailureListener(liveData, callRequest));
            }

        } else {
            Timber.d("engaged doctor task fail");
            // doctorEngaged is called with false for the same doctorId that was engaged, and the
            // error keeps callRequest for the observer.
            viewModel.doctorEngaged(doctorId, false);
            liveData.setValue(Resource.error("Can't create call", callRequest));
        }
    }
}
