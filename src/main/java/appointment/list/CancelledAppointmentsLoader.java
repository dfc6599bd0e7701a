/*
 * Function that builds a fresh LiveData for the patient's cancelled appointments whose call end is
 * still in the future. The input is ignored, so each apply simply runs the Firestore query again.
 * The user id comes from the view model's Application. Results arrive on the main thread through
 * the cancelled-list listener or the network error listener.
 */
package appointment.list;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.util.SessionManager;

import app.common.resource.Resource;

import appointment.data.CancelledAppointmentsListener;
import appointment.data.NetworkErrorListener;

import java.util.Calendar;
import java.util.List;

public final class CancelledAppointmentsLoader implements Function<Object, LiveData<Resource<List<BookedAppointment>>>> {
    public final AppointmentListViewModel viewModel;

    public CancelledAppointmentsLoader(final AppointmentListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final LiveData<Resource<List<BookedAppointment>>> apply(final Object input) {
        // Each apply returns a new LiveData that starts in the loading state, so every reload
        // shows loading again before its results arrive.
        MutableLiveData<Resource<List<BookedAppointment>>> result = new MutableLiveData<>(Resource.loading(null));
        Query query = FirebaseFirestore.getInstance()
                .collection("bookedAppointment")
                .whereEqualTo("patientUid", SessionManager.getUID(viewModel.getApplication()))
                .whereEqualTo("appointmentStatus", "CANCELLED")
                .whereGreaterThan("callEndTime", Calendar.getInstance().getTime());
        query.get()
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD, new CancelledAppointmentsListener(result))
                .addOnFailureListener(TaskExecutors.MAIN_THREAD, new NetworkErrorListener(result));
        return result;
    }
}
