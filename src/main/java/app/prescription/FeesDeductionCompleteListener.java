/*
 * Settles consultation fees once the visit document read completes, adding every write to the
 * caller's batch and committing it. For doctor types other than FollowUp and NewAppointment, it
 * charges only a visit that has no stored transaction history: it fills in refund data, debits the
 * patient's advance balance and the admin totals, and credits the remainder left after the service
 * fee and a 20% cut to the doctor or hospital balance. FollowUp and NewAppointment visits get the
 * same split without touching the patient's balance and mark the booked appointment COMPLETED.
 * Commit results go to FeesDeductionSuccessListener; every other failure goes straight to
 * onFeesDeductionFailed.
 */
package app.prescription;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.WriteBatch;
import com.user.telocure.model.TransactionHistory;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.Visits;
import com.user.telocure.model.dao.FeesDeductionListener;
import com.user.telocure.model.repositories.BalanceRepository;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;

/**
 * Deducts the consultation fees in a single batch once the visit document has been loaded.
 */
public final class FeesDeductionCompleteListener implements OnCompleteListener {

    public final BalanceRepository repository;
    public final FirebaseFirestore firestore;
    public final TreatmentRequest treatmentRequest;
    /**
     * Batch supplied by the caller; this listener adds its writes and commits it, so it must not
     * already be committed when the read completes.
     */
    public final WriteBatch batch;
    /**
     * Fee record for the visit; its refund fields are filled in here before it is written onto the
     * visit document.
     */
    public final TransactionHistory history;
    public final FeesDeductionListener listener;

    public FeesDeductionCompleteListener(BalanceRepository balanceRepository, FirebaseFirestore firestore, TreatmentRequest treatmentRequest, WriteBatch batch, TransactionHistory history, FeesDeductionListener listener) {
        this.repository = balanceRepository;
        this.firestore = firestore;
        this.treatmentRequest = treatmentRequest;
        this.batch = batch;
        this.history = history;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {

        final BalanceRepository balanceRepository = this.repository;
        final FirebaseFirestore firestore = this.firestore;
        final TreatmentRequest treatmentRequest = this.treatmentRequest;
        final WriteBatch batch = this.batch;
        final TransactionHistory history = this.history;
        final FeesDeductionListener listener = this.listener;

        if (task.isSuccessful()) {
            // A successful task must yield a DocumentSnapshot for the visit; the cast throws on
            // any other result type.
            @SuppressWarnings("unchecked") final DocumentSnapshot documentSnapshot = (DocumentSnapshot) task.getResult();

            if (documentSnapshot.exists()) {
                final Visits visits = documentSnapshot.toObject(Visits.class);
                // The doctor type picks the path: FollowUp and NewAppointment take the else
                // branch, and any other value takes the charging path with refund data.
                if (!visits.getDoctorType().equals("FollowUp") && !visits.getDoctorType().equals("NewAppointment")) {
                    // A stored history means fees were already settled for this visit, so this
                    // path reports "Prescription Generated" instead of charging again.
                    if (visits.getTransactionHistory() == null) {
                        L.i("deductAmount" + visits.getTransactionHistory());
                        final int deductAmount = history.getSubTotalRounded();
                        final int adduserAccount = deductAmount - history.getServiceFee();
                        // Share split: a subtotal of 500 with a service fee of 50 leaves 450; 450
                        // * 20 / 100 gives a cut of 90, and 360 remains. The integer division runs
                        // before Math.round, so fractions are dropped, e.g. 457 gives 91.
                        final int getPercent = Math.round(adduserAccount * 20 / 100);
                        final int addToAdmin = adduserAccount - getPercent;
                        //line for refund
                        final int refundAmount = treatmentRequest.getPaidAmount() - deductAmount;
                        // Refund and balance-after-call both hold the paid amount minus the
                        // subtotal, e.g. 600 paid and 500 due gives 100; a paid amount below the
                        // subtotal makes them negative.
                        history.setRefundAmount(refundAmount);
                        history.setBalanceAfterCall(treatmentRequest.getPaidAmount() - deductAmount);

                        L.i("Doctor Amount: " + addToAdmin + " Admin Amount : " + getPercent + "Refund amount: " + refundAmount);

                        final DocumentReference visitDocReference = firestore.collection("visits").document(treatmentRequest.getVisitId());
                        // update fails the whole batch when its target document is missing, so the
                        // user and visit documents must exist.
                        batch.update(firestore.collection("users").document(SessionManager.getUID(balanceRepository.context)), "lastVisitId", treatmentRequest.getVisitId());
                        batch.update(visitDocReference
                                , "transactionHistory", history);

                        // editing advanced paid amount.
                        final CollectionReference advancedPaidCollection2 = firestore.collection("admin").document("super").collection("userTransactions")
                                .document(SessionManager.getUID(balanceRepository.context)).collection("advancedPaid");
                        // The admin-side advance entry lives under admin/super/userTransactions,
                        // keyed by the patient's uid at both levels.
                        final DocumentReference advanceTransio2 = advancedPaidCollection2.document(SessionManager.getUID(balanceRepository.context));

                        final DocumentReference superDocumentReference = firestore.collection("admin").document("super");

                        final CollectionReference userAccountCollection = firestore.collection("users")
                                .document(SessionManager.getUID(balanceRepository.context)).collection("advancedPaid");
                        final DocumentReference userAccountDocumentReference = userAccountCollection.document(SessionManager.getUID(balanceRepository.context));

                        firestore.collection("refund").document(SessionManager.getUID(balanceRepository.context));
                        // The doctor's balance document sits under doctors, keyed by the doctor id
                        // at both levels.
                        final DocumentReference doctorAccount = firestore.collection("doctors").document(treatmentRequest.getDoctorId()).collection("balance").document(treatmentRequest.getDoctorId());

                        batch.delete(advanceTransio2);

                        // Each increment is skipped when it is zero. In the 500/360 example, the
                        // super balance drops by 360, the super advancedPaid by 500 and the
                        // patient's advance balance by 500, while the doctor or hospital gains
                        // 360.
                        if (addToAdmin != 0)
                            batch.update(superDocumentReference, "balance", FieldValue.increment(-addToAdmin));
                        if (history.getSubTotalRounded() != 0)
                            batch.update(superDocumentReference, "advancedPaid", FieldValue.increment(-history.getSubTotalRounded()));
                        if (deductAmount != 0)
                            batch.update(userAccountDocumentReference, "balance", FieldValue.increment(-deductAmount));
                        boolean isHospitalisedDoctor = false;
                        try {
                            // A null doctor throws here; the catch logs it to the app log and
                            // Crashlytics and leaves the credit going to the doctor account rather
                            // than a hospital.
                            isHospitalisedDoctor = treatmentRequest.getDoctor().isHospitalized();
                        } catch (NullPointerException e) {
                            L.i("isHospitalized Null - Treatment id: " + treatmentRequest.getVisitId() + " Visit Id: " + treatmentRequest.getVisitId());
                            FirebaseCrashlytics.getInstance().log("isHospitalized Null - Treatment id: " + treatmentRequest.getVisitId() + " Visit Id: " + treatmentRequest.getVisitId());
                        }

                        if (isHospitalisedDoctor) {
                            // Hospital doctors are paid into the hospital's balance document,
                            // keyed by hospital uid, instead of their own.
                            final DocumentReference hospital = firestore.collection("hospital_users").document(treatmentRequest.getDoctor().getHospitalUid()).collection("balance")
                                    .document(treatmentRequest.getDoctor().getHospitalUid());
                            if (addToAdmin != 0)
                                batch.update(hospital, "balance", FieldValue.increment(addToAdmin));
                            // The timestamp update runs even when no amount moves, so the
                            // receiving balance document must exist for the commit to succeed.
                            batch.update(hospital, "UpdatedTime", FieldValue.serverTimestamp());
                        } else {
                            if (addToAdmin != 0)
                                batch.update(doctorAccount, "balance", FieldValue.increment(addToAdmin));
                            batch.update(doctorAccount, "UpdatedTime", FieldValue.serverTimestamp());
                        }
                        final Task<Void> commitTask = batch.commit();
                        // Passing the deducted subtotal lets the success listener lower the cached
                        // session balance by the same amount.
                        final FeesDeductionSuccessListener successlistener = new FeesDeductionSuccessListener(balanceRepository, listener, deductAmount);
                        commitTask.addOnCompleteListener(successlistener);
                    } else {
                        L.i("" + visits.getTransactionHistory());
                        listener.onFeesDeductionFailed("Prescription Generated");
                    }
                } else {
                    // Follow-up and new-appointment visits store lastVisitId and the history, but
                    // they neither delete the advance entry nor debit the patient's advance
                    // balance.
                    final DocumentReference visitDocReference = firestore.collection("visits").document(treatmentRequest.getVisitId());
                    final DocumentReference userReference = firestore.collection("users").document(SessionManager.getUID(balanceRepository.context));
                    final DocumentReference appointmentDoc = firestore.collection("bookedAppointment").document(treatmentRequest.getAppointmentId());
                    batch.update(userReference, "lastVisitId", treatmentRequest.getVisitId());
                    batch.update(visitDocReference
                            , "transactionHistory", history);
                    // Same split as above: a subtotal of 500 and a fee of 50 give 450, a cut of
                    // 90, and 360 moved from the admin balance to the doctor or hospital.
                    final int newPayablefee = history.getSubTotalRounded() - history.getServiceFee();
                    final int percentage = Math.round(newPayablefee * 20 / 100);
                    final int addValue = newPayablefee - percentage;
                    final DocumentReference superDocument = firestore.collection("admin").document("super");
                    final DocumentReference doctorAccount = firestore.collection("doctors").document(treatmentRequest.getDoctorId()).collection("balance").document(treatmentRequest.getDoctorId());
                    if (addValue != 0)
                        batch.update(superDocument, "balance", FieldValue.increment(-addValue));
                    if (history.getSubTotalRounded() != 0)
                        batch.update(superDocument, "advancedPaid", FieldValue.increment(-history.getSubTotalRounded()));
                    // Here a null doctor is checked directly and sends the credit to the doctor
                    // account.
                    if (treatmentRequest.getDoctor() != null && treatmentRequest.getDoctor().isHospitalized()) {
                        final DocumentReference hospital = firestore.collection("hospital_users").document(treatmentRequest.getDoctor().getHospitalUid()).collection("balance")
                                .document(treatmentRequest.getDoctor().getHospitalUid());
                        if (history.getSubTotalRounded() != 0)
                            batch.update(hospital, "balance", FieldValue.increment(addValue));
                        batch.update(hospital, "UpdatedTime", FieldValue.serverTimestamp());
                    } else {
                        if (history.getSubTotalRounded() != 0)
                            batch.update(doctorAccount, "balance", FieldValue.increment(addValue));
                        batch.update(doctorAccount, "UpdatedTime", FieldValue.serverTimestamp());
                    }
                    // Both statuses become COMPLETED, closing the PENDING and BOOKED pair set when
                    // the appointment was booked.
                    batch.update(appointmentDoc, "appointmentStatus", "COMPLETED"
                            , "appointmentPaymentStatus", "COMPLETED");


                    final Task<Void> commitTask = batch.commit();
                    // An amount of 0 leaves the cached session balance unchanged, since this path
                    // does not debit the patient.
                    final FeesDeductionSuccessListener listener2 = new FeesDeductionSuccessListener(balanceRepository, listener, 0);
                    commitTask.addOnCompleteListener(listener2);
                }
            } else {
                // A missing visit document reports "Visit not found" and leaves the batch
                // uncommitted.
                listener.onFeesDeductionFailed("Visit not found");
            }
        } else {
            // A failed read passes on the task exception's message, or a fixed text when there is
            // none.
            listener.onFeesDeductionFailed(task.getException() != null ? task.getException().getMessage() : "Failed to load visit");
        }
    }
}
