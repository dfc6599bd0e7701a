/*
 * Runs after the booking batch commits. It shows a success toast, then asks the repository to
 * notify the doctor with message type "AppointmentBookedByPatient", passing the doctor's FCM
 * token, phone and call start time. Last, it hands the booked appointment to the caller's
 * listener.
 */
package app.prescription;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.dao.AppointmentBookListener;
import com.user.telocure.model.repositories.AppointmentRepository;

/**
 * Notifies the doctor and the caller once the booking batch has been committed.
 */
public final class AppointmentBookedListener implements OnSuccessListener {

    public final Context context;
    public final AppointmentRepository repository;
    public final BookedAppointment bookedAppointment;
    public final AppointmentBookListener bookListener;

    public AppointmentBookedListener(AppointmentRepository repository, Context context, BookedAppointment bookedAppointment, AppointmentBookListener bookListener) {
        this.context = context;
        this.repository = repository;
        this.bookedAppointment = bookedAppointment;
        this.bookListener = bookListener;
    }

    @Override
    public final void onSuccess(Object doc) {

        final AppointmentRepository manager = this.repository;
        final Context context = this.context;
        final BookedAppointment bookedAppointment = this.bookedAppointment;
        final AppointmentBookListener bookListener = this.bookListener;

        Toast.makeText(context, "Success Appointment", Toast.LENGTH_SHORT).show();

        // AppointmentBookSuccessListener sets the call start time before it commits, since a parse
        // failure returns earlier; the time is sent as Date's default text.
        manager.sendMessage(bookedAppointment, "AppointmentBookedByPatient", bookedAppointment.getFcmTokenDoctor(), bookedAppointment.getDoctor().getPhone(), bookedAppointment.getCallStartTime().toString());
        // The listener receives the same object that was written to the batch, including its
        // generated id.
        bookListener.onAppointmentBookSuccess(bookedAppointment);
    }
}
