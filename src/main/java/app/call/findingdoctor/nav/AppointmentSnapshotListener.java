/*
 * Success callback for reading a booked appointment document while an appointment call is started.
 * When the document maps to a BookedAppointment, it builds a notification URL from the doctor's
 * FCM token, the sender details and the appointment's date and time slot. It then hands that URL
 * to the repository's sendHttpNotification, along with the values passed in by
 * EngagedDoctorListener. Any other outcome posts an error Resource holding the call request.
 */
package app.call.findingdoctor.nav;

import android.content.Context;

import app.common.resource.Resource;

import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.CallRequest;
import com.user.telocure.model.Doctors;
import com.user.telocure.model.retrofit.APIClient;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import timber.log.Timber;

public final class AppointmentSnapshotListener implements OnSuccessListener<DocumentSnapshot> {
    public final DoctorCallRepository viewModel;
    public final String senderName;
    /**
     * Holds either nothing or an already prefixed and URL-encoded sender_photo parameter, which is
     * why it is appended straight after senderName with no separator of its own.
     */
    public final String senderPhoto;
    public final String senderId;
    public final String roomId;
    public final String appointmentId;
    public final Context context;
    public final CallRequest callRequest;
    public final MutableLiveData liveData;
    public final Doctors doctors;
    public final String callType;
    public final String doctorUid;

    public AppointmentSnapshotListener(DoctorCallRepository viewModel,
                                       String senderName,
                                       String senderPhoto,
                                       String senderId,
                                       String roomId,
                                       String appointmentId,
                                       Context context,
                                       CallRequest callRequest,
                                       MutableLiveData liveData,
                                       Doctors doctors,
                                       String callType,
                                       String doctorUid) {
        this.viewModel = viewModel;
        this.senderName = senderName;
        this.senderPhoto = senderPhoto;
        this.senderId = senderId;
        this.roomId = roomId;
        this.appointmentId = appointmentId;
        this.context = context;
        this.callRequest = callRequest;
        this.liveData = liveData;
        this.doctors = doctors;
        this.callType = callType;
        this.doctorUid = doctorUid;
    }

    @Override
    public final void onSuccess(DocumentSnapshot documentSnapshot) {
        // The success path returns right after delegating, so this listener posts nothing itself
        // in that case; only the two failure branches fall through to the error at the end.
        if (documentSnapshot != null) {
            Timber.d("  if (documentSnapshot != null) {");
            // toObject returns null when the snapshot holds no document, for example when
            // appointmentId matches nothing in bookedAppointment, and that leads to the error
            // branch.
            BookedAppointment appointment = documentSnapshot.toObject(BookedAppointment.class);
            if (appointment != null) {
                // Notification URL for an appointment call, addressed to the doctor's FCM token
                String url = APIClient.BASE_URL_APPOINTMENT
                        + "&fcmToken=" + appointment.getFcmTokenDoctor()
                        + "&sender_name=" + senderName + senderPhoto
                        + "&sender_id=" + senderId
                        + "&room_id=" + roomId
                        + "&appointment_id=" + appointmentId
                        + "&appointment_date=" + appointment.getDate()
                        + "&appointment_time=" + appointment.getTimeSlot();
                Timber.d("appointment call url : " + url);
                viewModel.sendHttpNotification(context, callRequest, liveData, doctors, callType, doctorUid, senderId, roomId, url);
                return;
            }
            Timber.d("appointment id null");
        } else {
            Timber.d("appointment documentSnapshot null");
        }
        // Reached when the snapshot is null or maps to no appointment; the error carries
        // callRequest so the observer still knows which call failed.
        liveData.setValue(Resource.error("Can't create call", callRequest));
    }
}
