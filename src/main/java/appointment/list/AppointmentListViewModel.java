/*
 * Holds the LiveData state shared by the appointment list screen and its row click listeners.
 * Writing any value to refreshTrigger re-runs both list loaders through switchMap. Setting
 * appointmentToCancel runs the cancellation batch and exposes its progress as cancelResult. The
 * constructor attaches a permanent observer to cancelResult and onCleared detaches it, so those
 * two calls must stay paired.
 */
package appointment.list;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.PrescriptionArg;

import app.common.resource.Event;
import app.common.resource.Resource;
import appointment.data.AppointmentRepository2;

import java.util.List;

public class AppointmentListViewModel extends AndroidViewModel {
    public MutableLiveData<Event<String>> messages = new MutableLiveData<>();
    public AppointmentRepository2 repository = new AppointmentRepository2();
    /**
     * The initial loading value makes both switchMap results start a first load as soon as they
     * become active; LoadAppointmentsFunction ignores the value itself.
     */
    public final MutableLiveData<Object> refreshTrigger = new MutableLiveData<>(Resource.loading(null));
    public final MutableLiveData<Event<BookedAppointment>> followUpClick = new MutableLiveData<>();
    public final MutableLiveData<Event<BookedAppointment>> joinCallClick = new MutableLiveData<>();
    public final MutableLiveData<Event<PrescriptionArg>> prescriptionArgs = new MutableLiveData<>();
    /**
     * Must stay below refreshTrigger, because field initializers run in textual order and would
     * otherwise hand switchMap a null source.
     */
    public LiveData<Resource<List<BookedAppointment>>> appointments = Transformations.switchMap(this.refreshTrigger, new LoadAppointmentsFunction(this));
    public final MutableLiveData<Event<BookedAppointment>> prescriptionClick = new MutableLiveData<>();

    public final MutableLiveData<BookedAppointment> appointmentToCancel = new MutableLiveData<>();
    public LiveData<Resource<String>> cancelResult = Transformations.switchMap(this.appointmentToCancel, new CancelAppointmentFunction(this));

    public final MutableLiveData<Object> refresh = new MutableLiveData<>(Resource.loading(null));
    public LiveData<Resource<List<BookedAppointment>>> bookedAppointments = Transformations.switchMap(refreshTrigger, new CancelledAppointmentsLoader(this));

    public final Observer<Resource<String>> cancelObserver = new LoadStateObserver(this);

    public AppointmentListViewModel(Application application) {
        super(application);
        // observeForever has no lifecycle owner, so it keeps cancelResult active and a
        // cancellation runs even when no screen observes it.
        cancelResult.observeForever(cancelObserver);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        cancelResult.removeObserver(cancelObserver);
    }
}
