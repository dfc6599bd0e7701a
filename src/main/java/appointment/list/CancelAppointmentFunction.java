/*
 * Turns a BookedAppointment picked for cancellation into a LiveData that starts as loading and is
 * handed, together with the commit task, to CancelNotifier. apply builds one Firestore WriteBatch
 * that refunds money to the user's advancedPaid document, frees the doctor's slot and marks the
 * booking CANCELLED, then commits it; as a batch, all writes apply or none do. The view model's
 * cancelResult switchMap calls apply each time appointmentToCancel receives a value.
 */
package appointment.list;

import android.app.Application;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.WriteBatch;
import com.user.telocure.model.AvailableAppointments;
import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.util.SessionManager;

import app.common.resource.Resource;
import appointment.data.AppointmentRepository2;
import appointment.data.CancelNotifier;

public final class CancelAppointmentFunction implements Function {
    public final AppointmentListViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        AppointmentListViewModel viewModel = this.viewModel;
        BookedAppointment appointmentToCancel = (BookedAppointment) obj;
        AppointmentRepository2 repository = viewModel.repository;
        Application application = viewModel.getApplication();
        // Compared with 24 below to pick the refund split.
        int cancelAppointmentTimeDifference = appointmentToCancel.getCancelAppointmentTimeDifference();
        MutableLiveData mutableLiveData = new MutableLiveData<>(Resource.loading(null));
        FirebaseFirestore instance = FirebaseFirestore.getInstance();
        WriteBatch batch = instance.batch();
        DocumentReference doc = instance.collection("bookedAppointment").document(appointmentToCancel.getBookedAppointmentId());
        DocumentReference doc2 = instance.collection("admin").document("super");
        String uid = SessionManager.getUID(application);
        String uid2 = SessionManager.getUID(application);
        // Both path segments use the session UID, giving users/{uid}/advancedPaid/{uid} as the
        // refund target.
        DocumentReference doc3 = instance.collection("users").document(uid).collection("advancedPaid").document(uid2);
        // Below 24 the service fee goes to the admin balance and only the rest is returned to the user
        if (cancelAppointmentTimeDifference < 24) {
            // A zero subtotal skips all balance writes in this branch. Example: subtotal 500 and
            // service fee 50 give admin balance +50, user balance +450 and admin advancedPaid −50.
            if (appointmentToCancel.getTransactionHistory().getSubTotalRounded() != 0) {
                int subTotalRounded = appointmentToCancel.getTransactionHistory().getSubTotalRounded() - appointmentToCancel.getTransactionHistory().getServiceFee();
                batch.update(doc2, "balance", FieldValue.increment(appointmentToCancel.getTransactionHistory().getServiceFee()));
                batch.update(doc3, "balance", FieldValue.increment(subTotalRounded));
                batch.update(doc2, "advancedPaid", FieldValue.increment(-appointmentToCancel.getTransactionHistory().getServiceFee()));
            }
        } else {
            // At 24 or more the whole rounded subtotal goes back to the user and no admin document
            // is touched; a zero subtotal just adds 0.
            batch.update(doc3, "balance", FieldValue.increment(appointmentToCancel.getTransactionHistory().getSubTotalRounded()));
        }
        // Slot document under the doctor's availableAppointments collection, keyed by the booked
        // slot id.
        DocumentReference doc4 = instance.collection("doctorsAppointment").document(appointmentToCancel.getDoctorUid()).collection("availableAppointments").document(appointmentToCancel.getAvailableAppointments().getSlotId());
        AvailableAppointments availableAppointments = new AvailableAppointments();
        availableAppointments.setBooked(false);
        availableAppointments.setAppointmentId(null);
        availableAppointments.setDate(appointmentToCancel.getAvailableAppointments().getDate());
        availableAppointments.setTime(appointmentToCancel.getAvailableAppointments().getTime());
        availableAppointments.setSlotId(appointmentToCancel.getAvailableAppointments().getSlotId());
        // set without merge options replaces the whole slot document, so stored fields that
        // AvailableAppointments does not carry are removed.
        batch.set(doc4, availableAppointments);
        // Varargs update: field and value pairs applied to the booked appointment document.
        batch.update(doc, "appointmentStatus", "CANCELLED", "appointmentPaymentStatus", "COMPLETED");
        // The listener fires once the commit finishes, on success or failure, and receives the
        // same LiveData returned below.
        batch.commit().addOnCompleteListener(new CancelNotifier(repository, mutableLiveData, application, appointmentToCancel));
        // Returned at once while still loading; switchMap makes it the current source of
        // cancelResult.
        return mutableLiveData;
    }

    public CancelAppointmentFunction(AppointmentListViewModel appointmentListViewModel) {
        this.viewModel = appointmentListViewModel;
    }
}
