/*
 * Serves as the switchMap function for AppointmentCallViewModel. It ignores its input and reads
 * the bookedAppointment document keyed by currentUid from Firestore. It returns a LiveData that
 * AppointmentLoadSuccessListener fills, using the view model's application, uid and callType, when
 * the read succeeds.
 */
package app.call.appointment;

import com.google.firebase.firestore.FirebaseFirestore;

import app.call.findingdoctor.nav.AppointmentLoadSuccessListener;
import app.common.resource.Resource;

import androidx.lifecycle.MutableLiveData;

public final class LocationAppointmentMapper implements androidx.arch.core.util.Function {
    public final AppointmentCallViewModel viewModel;

    @Override
    public final Object apply(Object it) {
        AppointmentCallViewModel viewModel = this.viewModel;
        timber.log.Timber.d("homeActivityViewModel.startAppointmentCall");
        // Starts in loading state, so observers receive a value before the Firestore read
        // completes.
        MutableLiveData result = new MutableLiveData<>(Resource.loading(null));
        com.google.android.gms.tasks.Task<com.google.firebase.firestore.DocumentSnapshot> task = FirebaseFirestore.getInstance().collection("bookedAppointment")
                .document(viewModel.currentUid).get();
        AppointmentLoadSuccessListener listener = new AppointmentLoadSuccessListener(viewModel.getApplication(), viewModel.currentUid, viewModel.callType, result);
        // Registered on TaskExecutors.MAIN_THREAD, so the listener runs on the main thread, where
        // setting a MutableLiveData value directly is allowed.
        task.addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, listener);
        return result;
    }

    public LocationAppointmentMapper(AppointmentCallViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
