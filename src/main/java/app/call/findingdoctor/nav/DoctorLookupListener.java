/*
 * Success callback for reading a doctor document when an appointment call is started. If the
 * document maps to a Doctors object, it clears the stored video token and builds a
 * TreatmentRequest from the current user, the booked appointment and the call type. It then
 * commits that request together with an appointment status change in one Firestore batch. The
 * batch result goes to TreatmentCallSuccessListener or CallStartFailureListener, and a missing
 * doctor posts an error straight away.
 */
package app.call.findingdoctor.nav;

import android.content.Context;

import app.common.resource.Resource;

import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.CallType;
import com.user.telocure.model.Doctors;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.User;
import com.user.telocure.model.util.SessionManager;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.WriteBatch;

import java.util.Calendar;

import timber.log.Timber;

public final class DoctorLookupListener implements OnSuccessListener<DocumentSnapshot> {
    public final Context context;
    public final String appointmentId;
    public final User user;
    public final BookedAppointment bookedAppointment;
    public final CallType callType;
    public final MutableLiveData liveData;

    public DoctorLookupListener(Context context,
                                String appointmentId,
                                User user,
                                BookedAppointment bookedAppointment,
                                CallType callType,
                                MutableLiveData liveData) {
        this.context = context;
        this.appointmentId = appointmentId;
        this.user = user;
        this.bookedAppointment = bookedAppointment;
        this.callType = callType;
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(DocumentSnapshot documentSnapshot) {
        // toObject yields null for a snapshot whose document does not exist, which takes the error
        // path at the end.
        Doctors doctor = documentSnapshot.toObject(Doctors.class);
        if (doctor != null) {
            Timber.d("  doctor ");
            SessionManager.setVideoToken(context, null);
            FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
            WriteBatch batch = firebaseFirestore.batch();
            // The treatment request document is keyed by the current user's UID, so batch.set
            // replaces any earlier request from the same user instead of adding a new one.
            DocumentReference treatmentDocRef = firebaseFirestore.collection("treatment_requests").document(SessionManager.getUID(context));
            DocumentReference appointmentDocRef = firebaseFirestore.collection("bookedAppointment").document(appointmentId);
            TreatmentRequest treatmentRequest = new TreatmentRequest();
            treatmentRequest.setDoctor(user);
            treatmentRequest.setPatient(bookedAppointment.getPatient());
            treatmentRequest.setDistrict(bookedAppointment.getDistrict());
            treatmentRequest.setStat("INIT");
            // Both IDs are read back from the objects just set, so user and the appointment's
            // patient must be non-null or these calls throw.
            treatmentRequest.setDoctorId(treatmentRequest.getDoctor().getUid());
            treatmentRequest.setPatientId(treatmentRequest.getPatient().getUid());
            treatmentRequest.setPatientId(treatmentRequest.getPatient().getUid());
            treatmentRequest.setDoctorType(bookedAppointment.getAppointmentType());
            // The treatment ID matches the document ID chosen above, since both come from
            // SessionManager.getUID.
            treatmentRequest.setTreatmentId(SessionManager.getUID(context));
            treatmentRequest.setAppointmentId(appointmentId);
            treatmentRequest.setCallType(callType.getType());
            treatmentRequest.setSearchTime(Calendar.getInstance().getTime());
            // Store the treatment request and mark the appointment as requesting in one batch
            batch.set(treatmentDocRef, treatmentRequest);
            // A batch commits all of its writes or none, so if this update fails, for example
            // because the appointment document does not exist, the treatment request above is not
            // stored either.
            batch.update(appointmentDocRef, "appointmentStatus", "REQUESTING");
            batch.commit().addOnSuccessListener(new TreatmentCallSuccessListener(doctor, liveData, treatmentRequest, callType)).addOnFailureListener(new CallStartFailureListener(liveData));
            return;
        }
        Timber.d("  if (doctor ==null) {");
        liveData.setValue(Resource.error("Error : Can't create call.", null));
    }
}
