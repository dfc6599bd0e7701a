/*
 * Completes payment for a booked appointment after the appointment fetch returns. If the fetched
 * appointment has no transaction history, a TransactionHistory is priced from the district rates
 * for its appointment type. One Firestore batch then deletes the admin-side advance record, debits
 * the user's advance balance and stores the history on the booked appointment. The commit result
 * reaches resultLiveData through PaymentSuccessListener or PaymentFailureListener2. An appointment
 * that already has a history is reported as a success with no writes, and a failed fetch is
 * reported as an error.
 */
package app.call.payment;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.WriteBatch;
import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.District;
import com.user.telocure.model.TransactionHistory;
import com.user.telocure.model.dao.AppointmentFetchListener;
import com.user.telocure.model.repositories.AppointmentRepository;
import com.user.telocure.model.util.SessionManager;

import timber.log.Timber;

/**
 * Each branch of the fetch callbacks sets resultLiveData, either directly or through the listeners
 * attached to the batch commit.
 */
public class AppointmentPaymentListener implements AppointmentFetchListener {

    public final AppointmentRepository repository;
    public final Context                context;
    public final MutableLiveData<Resource<TransactionHistory>> resultLiveData;

    public AppointmentPaymentListener(PaymentManager paymentManager,
                                      AppointmentRepository repository,
                                      Context context,
                                      MutableLiveData<Resource<TransactionHistory>> resultLiveData) {
        this.repository = repository;
        this.context = context;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void onAppointmentFetchSuccess(BookedAppointment bookedAppointment) {

        // Called before the history check, so it runs on both branches, whether or not a payment
        // is written.
        repository.removeAppointmentData();
        TransactionHistory transactionHistory = bookedAppointment.getTransactionHistory();

        // Only a missing history leads to pricing and writing; an existing one is published
        // unchanged.
        if (transactionHistory == null) {
            Timber.d(" need Payment already  Done book appointment ;");
            TransactionHistory history   = new TransactionHistory();
            District           district  = bookedAppointment.getDistrict();
            String             apType    = bookedAppointment.getAppointmentType();
            float              visitFee        = 0;
            float              deductAmount    = 0;

            // apType must be non-null because equals is called on it. A new appointment charges
            // the discounted estimate plus service charges, and the discount uses integer
            // division: price 250 at 15 % gives 250 - 3750/100 = 250 - 37 = 213, and service
            // charges of 20 make deductAmount 233.
            if (apType.equals("NewAppointment")) {
                visitFee = district.getAppointment_est_price() - ((district.getAppointment_est_price() * district.getAppointment_discount()) / 100);
                deductAmount = district.getAppointment_service_charges() + visitFee;
            } else if (apType.equals("FollowUp")) {
                visitFee = district.getFollowup_est_price();
                deductAmount = district.getFollowup_service_fee() + visitFee;
            }

            if (apType.equals("NewAppointment")) {
                history.setDiscountPercentage(district.getAppointment_discount());
                // Recomputes the same truncated discount for the history, 37 in the example above.
                int discountedValue = (district.getAppointment_discount() * district.getAppointment_est_price()) / 100;
                history.setDiscountedValue(discountedValue);
                history.setRefundAmount(0);
                history.setServiceFee(district.getAppointment_service_charges());
            } else if (apType.equals("FollowUp")) {
                history.setDiscountPercentage(0);
                // For follow-ups the discounted-value field holds the visit fee itself rather than
                // a discount amount.
                history.setDiscountedValue(visitFee);
                history.setRefundAmount(0);

                history.setServiceFee(district.getFollowup_service_fee());
            }

            // totals are only filled in for known appointment types
            if (apType.equals("NewAppointment") || apType.equals("FollowUp")) {
                // Math.round turns 232.5 into 233; the rounded subtotal is the amount debited
                // below.
                history.setSubTotal(deductAmount); //will be calculate above
                history.setSubTotalRounded(Math.round(deductAmount));
                history.setSurgeValue(0f);
                history.setVisitFee(Math.round(visitFee));
            }


            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            WriteBatch        batch     = firestore.batch();
            // Both references use the current user's UID as the document id, one under the admin
            // user-transactions tree and one under the user's own record.
            DocumentReference reference = firestore.collection("admin").document("super").collection("userTransactions")
                    .document(SessionManager.getUID(context)).collection("advancedPaid")
                    .document(SessionManager.getUID(context));

            DocumentReference userRef = firestore.collection("users").document(SessionManager.getUID(context))
                    .collection("advancedPaid")
                    .document(SessionManager.getUID(context));

            // Batch writes apply together or not at all, so the admin record is removed only if
            // the debit and the history update also succeed.
            batch.delete(reference); //per admin account

            // A zero subtotal queues no balance update. Otherwise the user's advance balance drops
            // by the rounded amount through a server-side increment, so 233 becomes
            // increment(-233).
            if (history.getSubTotalRounded() != 0) {
                batch.update(userRef, "balance", FieldValue.increment(-history.getSubTotalRounded())); //per user account
            }
            DocumentReference appointmentRef = FirebaseFirestore.getInstance().collection("bookedAppointment")
                    .document(bookedAppointment.getBookedAppointmentId());
            // Stores the computed history on the appointment document named by the booked
            // appointment's id.
            batch.update(appointmentRef, "transactionHistory", history);
            Task<Void> task1  = batch.commit();
            // Both listeners run on the main thread, which LiveData.setValue requires.
            task1.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new PaymentSuccessListener( resultLiveData, history))
                                                .addOnFailureListener(TaskExecutors.MAIN_THREAD, new PaymentFailureListener2( resultLiveData));

        } else {
            Timber.d("  data.setValue(Resource.success(transactionHistory));");
            Timber.d("  Payment already  Done book appointment ;");
            // The existing history is published as a success immediately, and no Firestore writes
            // are made on this branch.
            resultLiveData.setValue(Resource.success(transactionHistory));
        }


    }

    @Override
    public void onAppointmentFetchFailed(String causes) {
        Timber.d("onAppointmentFetchFailed" + causes);
        // The failure cause is only logged; observers receive a fixed error message with no data.
        resultLiveData.setValue(Resource.error("Can't make payment", null));
    }
}
