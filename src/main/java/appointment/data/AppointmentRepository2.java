/*
 * Queries Firestore for the signed-in patient's appointments that are still booked and whose call
 * has not yet ended. It returns LiveData that starts in a loading state. One of two listeners
 * later sets the value on the main thread: a list or no-data result on success, or a connection
 * error on failure.
 */
package appointment.data;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.util.SessionManager;

import app.common.resource.Resource;

import java.util.Calendar;
import java.util.List;

public class AppointmentRepository2 {


    public LiveData<Resource<List<BookedAppointment>>> loadAppointment(Context context) {
        // The initial loading value lets observers show progress before the asynchronous get
        // completes.
        MutableLiveData<Resource<List<BookedAppointment>>> result = new MutableLiveData<>(Resource.loading(null));
        String userUID = SessionManager.getUID(context);
        Query query = FirebaseFirestore.getInstance()
                .collection("bookedAppointment")
                .whereEqualTo("patientUid", userUID)
                .whereEqualTo("appointmentStatus", "BOOKED")
                .whereGreaterThan("callEndTime", Calendar.getInstance().getTime());
        // Both listeners run on the main thread because MutableLiveData.setValue must be called
        // there.
        query.get()
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpcomingAppointmentsListener(result))
                .addOnFailureListener(TaskExecutors.MAIN_THREAD, new ConnectionErrorListener(result));
        return result;
    }
}
