/*
 * Handles the loaded booked-appointment document when a call is being created. It maps the
 * snapshot to a BookedAppointment, reads that appointment's doctor from the "doctors" collection
 * by UID, and passes the doctor document to DoctorLookupListener along with the stored context,
 * doctor type, call type and result. A missing snapshot, an appointment that cannot be mapped, or
 * a failed doctor read each post the same "Can't create call" error to the shared LiveData.
 */
package app.call.findingdoctor.nav;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.CallType;
import com.user.telocure.model.User;

import app.common.resource.Resource;
import timber.log.Timber;

import java.util.concurrent.Executor;

public final class AppointmentLoadSuccessListener implements OnSuccessListener {
   public final Context context;
   public final String doctorType;
   public final CallType callType;
   /**
    * The caller owns this LiveData. Errors from this step are posted to it, and it is passed on to
    * the next listeners.
    */
   public final MutableLiveData result;

   @Override
   public final void onSuccess(Object snapshot) {
      Context context = this.context;
      String doctorType = this.doctorType;
      CallType callType = this.callType;
      MutableLiveData result = this.result;
      DocumentSnapshot documentSnapshot = (DocumentSnapshot)snapshot;
      if (documentSnapshot != null) {
         Timber.d("  if (documentSnapshot != null) {");

         // toObject returns null when the document does not exist, which sends control to the
         // error branch below.
         BookedAppointment appointment = documentSnapshot.toObject(BookedAppointment.class);
         if (appointment != null) {
            Timber.d("   if (appointment != null) {");
            // The appointment must carry a doctor, because that doctor's UID is the key for the
            // document read next.
            User doctor = appointment.getDoctor();
            Task ref = FirebaseFirestore
                    .getInstance().collection("doctors")
                    .document(doctor.getUid()).get();
            DoctorLookupListener doctorLookupListener = new DoctorLookupListener(context, doctorType, doctor, appointment, callType, result);
            // Both listeners run on the main thread, which LiveData.setValue requires.
            Executor mainThread = TaskExecutors.MAIN_THREAD;
            ref.addOnSuccessListener(mainThread, doctorLookupListener);
            ref.addOnFailureListener(mainThread, new CallCreateFailureListener(result));
         } else {
            Timber.d("  if (appointment ==null) {");
            result.setValue(Resource.error("Error : Can't create call.", null));
         }
      } else {
         Timber.d("  if (documentSnapshot == null) {");
         result.setValue(Resource.error("Error : Can't create call.", null));
      }

   }

   public AppointmentLoadSuccessListener(Context context, String doctorType, CallType callType, MutableLiveData result) {
      this.context = context;
      this.doctorType = doctorType;
      this.callType = callType;
      this.result = result;
   }
}
