/*
 * Handles the read of the doctor's user document. When the document exists, it fills a
 * BookedAppointment from the current patient, the chosen slot, the doctor and the payment record,
 * and parses the slot into call start and end times. It then queues, in one Firestore batch, the
 * new appointment, a replacement slot document marked booked, deletion of the admin-side
 * advance-paid entry and a decrement of the patient's advance balance. A committed batch goes to
 * AppointmentBookedListener and a failed commit to AppointmentBookFailureListener; a missing
 * doctor document or an unparseable slot ends in the failure listener before anything is
 * committed.
 */
package app.prescription;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.WriteBatch;
import com.user.telocure.model.AvailableAppointments;
import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.District;
import com.user.telocure.model.TransactionHistory;
import com.user.telocure.model.User;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.dao.AppointmentBookListener;
import com.user.telocure.model.repositories.AppointmentRepository;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * Books the selected slot in a single batch once the doctor's profile has been loaded.
 */
@SuppressWarnings("ConstantConditions")
public final class AppointmentBookSuccessListener implements OnSuccessListener {

    public final AppointmentRepository repository;
    /**
     * Doctor as handed in by the caller; its uid, type and other fields go into the record and the
     * slot path, while the FCM token is taken from the freshly read document instead.
     */
    public final User doctor;
    public final AvailableAppointments availableSlot;
    /**
     * Payment record stored on the appointment; its rounded subtotal is the amount taken from the
     * patient's advance balance.
     */
    public final TransactionHistory transactionHistory;
    public final String appointmentType;
    public final District district;
    public final Context context;
    public final AppointmentBookListener bookListener;

    public AppointmentBookSuccessListener(AppointmentRepository repository, User doctor,
                                   AvailableAppointments availableSlot,
                                   TransactionHistory transactionHistory,
                                   String appointmentType, District district, Context context,
                                   AppointmentBookListener bookListener) {
        this.repository = repository;
        this.doctor = doctor;
        this.availableSlot = availableSlot;
        this.transactionHistory = transactionHistory;
        this.appointmentType = appointmentType;
        this.district = district;
        this.context = context;
        this.bookListener = bookListener;
    }

    @Override
    public final void onSuccess(Object doc) {

            final AppointmentRepository repository = this.repository;
            final User doctor = this.doctor;
            final AvailableAppointments availableSlot = this.availableSlot;
            final TransactionHistory transactionHistory = this.transactionHistory;
            final String appointmentType = this.appointmentType;
            final District district = this.district;
            final Context context = this.context;
            final AppointmentBookListener bookListener = this.bookListener;

            // The task this listens to must yield a DocumentSnapshot, or the cast throws; a null
            // result falls to the missing-doctor branch.
            final DocumentSnapshot documentSnapshot = (DocumentSnapshot) doc;

            if (documentSnapshot != null && documentSnapshot.exists()) {
                // exists() is true here, so toObject returns a User; this copy supplies only the
                // doctor's FCM token and the log line.
                final User currentDoctor = documentSnapshot.toObject(User.class);
                L.i("currentDoctor" + currentDoctor.toString());
                final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
                final WriteBatch batch = firestore.batch();
                // document() with no path creates a new random id on the client, so the id is
                // known before the commit and is reused as the appointment id and in the slot
                // record.
                final DocumentReference bookedAppointmentReference =
                        firestore.collection("bookedAppointment").document();
                final DocumentReference doctorAppointmentReference = firestore.
                        collection("doctorsAppointment")
                        .document(doctor.getUid())
                        .collection("availableAppointments")
                        .document(availableSlot.getSlotId());
                final BookedAppointment bookedAppointment = new BookedAppointment();
                bookedAppointment.setPatient(UserCurrent.getInstance());
                bookedAppointment.setPatientUid(UserCurrent.getInstance().getUid());
                bookedAppointment.setDoctorUid(doctor.getUid());
                bookedAppointment.setDoctor(doctor);
                bookedAppointment.setDoctorType(doctor.getDoctorType());
                bookedAppointment.setTimeSlot(availableSlot.getTime());
                bookedAppointment.setDate(availableSlot.getDate());
                bookedAppointment.setBookedAppointmentId(bookedAppointmentReference.getId());
                bookedAppointment.setFcmTokenDoctor(currentDoctor.getFcmToken());
                bookedAppointment.setFcmTokenPatient(UserCurrent.getInstance().getFcmToken());
                bookedAppointment.setTransactionHistory(transactionHistory);
                bookedAppointment.setAppointmentType(appointmentType);
                // A new booking starts as PENDING for payment and BOOKED for status;
                // FeesDeductionCompleteListener later sets both to COMPLETED for follow-up and new
                // appointments.
                bookedAppointment.setAppointmentPaymentStatus("PENDING");
                bookedAppointment.setAppointmentStatus("BOOKED");
                bookedAppointment.setAvailableAppointments(availableSlot);
                bookedAppointment.setDistrict(district);

                // The slot time must hold the start and end joined by a hyphen, e.g. "10:00
                // AM-10:30 AM" splits into "10:00 AM" and "10:30 AM".
                final List<String> stringList = Arrays.asList(availableSlot.getTime().split("-"));
                try {
                    final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                    // Each string pairs the slot's date, printed as dd/MM/yyyy, with one side of
                    // the split, which gives text such as "dd/MM/yyyy 10:00 AM" for the parser
                    // below.
                    final String start = simpleDateFormat.format(availableSlot.getDate()) + " " + stringList.get(0);
                    final String end = simpleDateFormat.format(availableSlot.getDate()) + " " + stringList.get(1);
                    // hh with a reads a 12-hour clock with an AM/PM marker; Locale.US keeps that
                    // marker in English whatever the device locale is.
                    final SimpleDateFormat dateStartFormatter = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.US);
                    final Date startTime = dateStartFormatter.parse(start);
                    final Date endTime = dateStartFormatter.parse(end);
                    bookedAppointment.setCallStartTime(startTime);
                    bookedAppointment.setCallEndTime(endTime);

                } catch (ParseException e) {
                    // A parse failure shows its message, reports through the failure listener and
                    // returns before any write is queued, so nothing is committed.
                    Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    new AppointmentBookFailureListener(bookListener).onFailure(e);
                    return;
                }

                batch.set(bookedAppointmentReference, bookedAppointment);
                // The slot document is replaced by a new object that holds only booked, the new
                // appointment id and the original date, time and slot id; set without merge drops
                // any other field stored there.
                final AvailableAppointments availableAppointments = new AvailableAppointments();
                availableAppointments.setBooked(true);
                availableAppointments.setAppointmentId((bookedAppointmentReference.getId()));
                availableAppointments.setDate(availableSlot.getDate());
                availableAppointments.setTime(availableSlot.getTime());
                availableAppointments.setSlotId(availableSlot.getSlotId());

                //update availableAppointment list
                batch.set(doctorAppointmentReference, availableAppointments);
                //advancedPaid entry of this user under admin/super/userTransactions, deleted below
                final CollectionReference advancedPaidCollection = firestore.collection("admin").document("super").collection("userTransactions")
                        .document(SessionManager.getUID(context)).collection("advancedPaid");
                final DocumentReference userTransactionReference = advancedPaidCollection.document(SessionManager.getUID(context));
                //subtract balance in account
                final CollectionReference userAccountCollection = firestore.collection("users")
                        .document(SessionManager.getUID(context)).collection("advancedPaid");
                // Both advance-paid paths use the patient's uid as the document id inside a
                // subcollection under that same uid.
                final DocumentReference userBalanceReference = userAccountCollection.document(SessionManager.getUID(context));

                // Deleting a document that does not exist does not fail the batch.
                batch.delete(userTransactionReference);
                // A zero subtotal skips the update; otherwise, e.g., a subtotal of 500 lowers the
                // balance by 500. update needs the balance document to exist, or the whole batch
                // fails and nothing is written.
                if (transactionHistory.getSubTotalRounded() != 0)
                    batch.update(userBalanceReference, "balance", FieldValue.increment(-transactionHistory.getSubTotalRounded()));

                final Task<Void> voidTask = batch.commit();
                final AppointmentBookedListener listener2 = new AppointmentBookedListener(repository, context, bookedAppointment, bookListener);
                // Both listeners run on the main thread, where AppointmentBookedListener shows its
                // toast.
                final Executor executor = TaskExecutors.MAIN_THREAD;
                voidTask.addOnSuccessListener(executor, listener2);
                voidTask.addOnFailureListener(executor, new AppointmentBookFailureListener(bookListener));

            } else {
                L.i("No user with this uid");
                // The failure listener receives the text "failed to book appointment
                // java.lang.Exception: No user with this uid".
                new AppointmentBookFailureListener(bookListener).onFailure(new Exception("No user with this uid"));
            }
    }
}
