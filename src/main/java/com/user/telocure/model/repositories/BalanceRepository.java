/*
 * Moves a patient's prepaid money through Firestore: it records an advance payment, then after a
 * visit splits the consultation fee between the admin account and the doctor or hospital, stores
 * the visit's transaction history and rating, and resets the patient's treatment request. Payment
 * and settlement writes are staged in a WriteBatch per call so they commit together or not at all.
 * The settlement methods first read the visit document and branch on whether its
 * transactionHistory field is already set, so a visit that already has a history is not charged
 * again. Results go back through listener callbacks, and the cached session balance changes only
 * after a successful commit.
 */
package com.user.telocure.model.repositories;

import app.prescription.BalanceEventListener;
import app.prescription.FeesDeductionCompleteListener;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.WriteBatch;
import com.user.telocure.model.Balance;
import com.user.telocure.model.SSLCTransaction;
import com.user.telocure.model.TransactionHistory;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.dao.AdvancePayListener;
import com.user.telocure.model.dao.FeesDeductionListener;
import com.user.telocure.model.dao.RatingSubmitListener;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;

/**
 * Holds a Context so that SessionManager can supply the current user's UID and cached balance; the
 * user-specific document paths below are all keyed by that UID.
 */
public class BalanceRepository {

    /**
     * Read on every call and again inside commit callbacks, so it must remain usable for as long
     * as pending Firestore tasks can complete.
     */
    public Context context;

    public BalanceRepository(Context context) {
        this.context = context;
    }

    /**
     * Records an advance payment of model.getAmount() in one atomic batch: the admin super
     * document's balance and advancedPaid totals are incremented, the admin-side and user-side
     * advance documents are overwritten with the amount, and the transaction is stored under a new
     * ID. The amount is parsed with Float.parseFloat, so a non-numeric amount throws
     * NumberFormatException here, before anything is written or any listener is called.
     */
    public void advancedPaid(AdvancePayListener advancePayListener, SSLCTransaction model) {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        // Nothing in this batch reaches the server until commit() is called below.
        WriteBatch batch = db.batch();

        // Admin copy of the user's advance, one document per user whose ID repeats the UID.
        DocumentReference advancedPaidReference = db.collection("admin")
                .document("super")
                .collection("userTransactions")
                .document(SessionManager.getUID(context))
                .collection("advancedPaid")
                .document(SessionManager.getUID(context));

        // document() with no argument generates a fresh ID, so each payment becomes its own
        // transaction record rather than replacing an earlier one.
        DocumentReference transactionsReference = db.collection("admin")
                .document("super")
                .collection("userTransactions")
                .document(SessionManager.getUID(context))
                .collection("transactions")
                .document();

        // Shared admin totals; update() needs this document to already exist, otherwise the whole
        // batch fails and only the failure callback runs.
        DocumentReference superReference = db.collection("admin").document("super");

        DocumentReference treatmentReference = db.collection("treatment_requests")
                .document(SessionManager.getUID(context));

        // User-side mirror of the advance, the same document that getAdvancePaidBalanceFromFB
        // listens to.
        DocumentReference userAdvancedReference = db.collection("users")
                .document(SessionManager.getUID(context))
                .collection("advancedPaid")
                .document(SessionManager.getUID(context));

        // Updating balance & advancedPaid
        batch.update(superReference, "balance", FieldValue.increment(Float.parseFloat(model.getAmount())), "advancedPaid", FieldValue.increment(Float.parseFloat(model.getAmount())));
        // set() overwrites the whole document, so after an earlier advance of 500 and a new one of
        // 300 both advance documents hold 300 while the super totals grow by 300.
        batch.set(advancedPaidReference, new Balance(Float.parseFloat(model.getAmount())));
        // The SSLCTransaction object is stored whole, with Firestore mapping its properties to
        // fields.
        batch.set(transactionsReference, model);
        batch.set(userAdvancedReference, new Balance(Float.parseFloat(model.getAmount())));

        // The commit is all-or-nothing, so on failure none of the four writes is applied and the
        // session balance stays as it was.
        batch.commit().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()){
                    L.i("Success");
                    advancePayListener.onAdvancePaySuccess("Success");
                    // The session balance is set to the paid amount rather than increased by it,
                    // matching the overwritten advance documents.
                    SessionManager.setBalance(Float.parseFloat(model.getAmount()),context);

                } else {
                    advancePayListener.onAdvancePayFailed("Failed to submit");
                    L.i("Failed to store balance");
                }
            }
        });

    }

    /**
     * Settles a normal consultation when the patient rates the doctor. Fee shares are computed
     * before the visit is read; if the visit already has a transactionHistory only the rating and
     * an idle treatment request are written, otherwise the fee is also taken out of the advance
     * and credited to the doctor or hospital. Both paths report to the rating listener and also
     * commit the lastVisitId update staged before the read.
     */
    public void deductSpendAndRefund(RatingSubmitListener ratingSubmitListener, TreatmentRequest treatmentRequest, TransactionHistory transactionHistory, float rating) {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        WriteBatch batch = db.batch();
        // Worked example used below: subtotal 600, service fee 50, paid 1000 gives
        // afterSubTraction 550, adminCut 550*20/100 = 110, doctorCut 440 and refund 400.
        int treatmentFees = transactionHistory.getSubTotalRounded();// Consultation fee
        int afterSubTraction = treatmentFees - transactionHistory.getServiceFee();// minus the service fee
        // The expression is evaluated in int arithmetic, so the division truncates before
        // Math.round sees it; 457 gives 9140/100 = 91.
        int adminCut = Math.round(afterSubTraction * 20/100); // 20% of afterSubtraction
        int doctorCut = afterSubTraction - adminCut; // amount left for doctor
        // Becomes negative when the paid amount is below the fee, e.g. paid 500 against a fee of
        // 600 gives -100, and is stored as computed.
        int refund = treatmentRequest.getPaidAmount() - treatmentFees;
        // These setters change the caller's TransactionHistory object, which is written into the
        // visit only in the branch where no history exists yet.
        transactionHistory.setRefundAmount(refund);
        transactionHistory.setBalanceAfterCall(treatmentRequest.getPaidAmount() - treatmentFees);
        L.i("Doctor Amount: " + doctorCut + " Admin Amount : " + adminCut + "Refund amount: " + refund);
        // Doctor document holding the rating totals; its earnings live in a separate balance
        // subcollection.
        DocumentReference doctorsReference = db.collection("doctors")
                .document(treatmentRequest.getDoctorId());

        DocumentReference visitsReference = db.collection("visits")
                .document(treatmentRequest.getVisitId());

        DocumentReference treatmentsReference = db.collection("treatment_requests")
                .document(SessionManager.getUID(context));

        // Staged before the read so it is committed in whichever branch runs; if the read fails
        // nothing is committed and this write is dropped.
        batch.update(db.collection("users").document(SessionManager.getUID(context)), "lastVisitId", treatmentRequest.getVisitId());

        // The callback runs later, on task completion, and captures the batch, fee shares and
        // references built above.
        db.collection("visits").document(treatmentRequest.getVisitId())
                .get()
                .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(Task<DocumentSnapshot> task) {
                        if (task.isSuccessful()) {
                            // The read succeeded, but the document itself may still be absent,
                            // which exists() checks next.
                            DocumentSnapshot docRef = task.getResult();
                            if (docRef.exists()) {
                                // A non-null transactionHistory means a fee split was already
                                // stored for this visit, for example by
                                // deductUrgentSpendAndRefundOnly.
                                if (docRef.get("transactionHistory") != null){
                                    // fees were already deducted, only the rating is stored
                                    batch.update(doctorsReference, "totalCount", FieldValue.increment(1), "totalRating", FieldValue.increment(rating));

                                    DocumentReference treatmentsReference = db.collection("treatment_requests")
                                            .document(SessionManager.getUID(context));
                                    // The treatment request is replaced by a fresh object with
                                    // stat IDLE and the UID as its ID, so fields not set on the
                                    // new object do not keep their old values.
                                    TreatmentRequest treatmentRequests = new TreatmentRequest();
                                    treatmentRequests.setStat("IDLE");
                                    treatmentRequests.setTreatmentId(SessionManager.getUID(context));
                                    batch.set(treatmentsReference, treatmentRequests);

                                    // Only rating fields of the visit change here; the stored
                                    // history and all balances are left untouched.
                                    batch.update(visitsReference, "doctorRatingByPat", rating, "patientRated", true);
                                    batch.commit().addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(Task<Void> task) {
                                            // In this path nothing was deducted, so the cached
                                            // session balance is left unchanged.
                                            if (task.isSuccessful()) {
                                                L.i("Success");
                                                ratingSubmitListener.onRatingSubmitSuccess("Success");
                                            } else {
                                                L.i("Failed to store balance deductSpendAndRefund not null");
                                                ratingSubmitListener.onRatingSubmitFailed("Failed to store balance");
                                            }
                                        }
                                    });
                                } else {
                                    // Each rating adds 1 to totalCount and the rating to
                                    // totalRating, e.g. ratings of 4 and 5 leave 2 and 9.
                                    batch.update(doctorsReference, "totalCount", FieldValue.increment(1), "totalRating", FieldValue.increment(rating));

                                    TreatmentRequest treatmentRequests = new TreatmentRequest();
                                    treatmentRequests.setStat("IDLE");
                                    treatmentRequests.setTreatmentId(SessionManager.getUID(context));
                                    batch.set(treatmentsReference, treatmentRequests);

                                    // The updated history, now carrying refund and balance-after
                                    // values, is stored here together with the rating, which is
                                    // what later calls test to avoid charging again.
                                    batch.update(visitsReference, "transactionHistory", transactionHistory, "doctorRatingByPat", rating, "patientRated", true);

                                    // Same admin-side advance document that advancedPaid creates.
                                    DocumentReference advancedPaidReference = db.collection("admin").document("super").collection("userTransactions")
                                            .document(SessionManager.getUID(context)).collection("advancedPaid")
                                            .document(SessionManager.getUID(context));

                                    DocumentReference superReference = db.collection("admin").document("super");
                                    DocumentReference userAdvancedReference = db.collection("users")
                                            .document(SessionManager.getUID(context)).collection("advancedPaid")
                                            .document(SessionManager.getUID(context));
                                    DocumentReference refundReference = db.collection("refund")
                                            .document(SessionManager.getUID(context));

                                    // Doctor's earnings document, whose ID repeats the doctor ID;
                                    // it is used only when the doctor is not hospitalized.
                                    DocumentReference doctorEarningsReference = db.collection("doctors")
                                            .document(treatmentRequest.getDoctorId())
                                            .collection("balance")
                                            .document(treatmentRequest.getDoctorId());
                                    // Deleting the admin-side advance marks it as used; a delete
                                    // of a missing document does not make the batch fail.
                                    batch.delete(advancedPaidReference);
                                    // The zero checks skip increments that would change nothing;
                                    // with the example figures the super balance drops by 440,
                                    // advancedPaid by 600 and the user's advance by 600.
                                    if (doctorCut != 0)
                                        batch.update(superReference, "balance", FieldValue.increment(-doctorCut));
                                    if (transactionHistory.getSubTotalRounded() != 0)
                                        batch.update(superReference, "advancedPaid", FieldValue.increment(transactionHistory.getSubTotalRounded() * -1));
                                    // The user's advance document is decremented rather than
                                    // deleted, so an advance of 1000 with a fee of 600 leaves 400
                                    // there.
                                    if (treatmentFees != 0)
                                        batch.update(userAdvancedReference, "balance", FieldValue.increment(treatmentFees * -1));

                                    // Stays false when the doctor object is missing, which sends
                                    // the earnings to the doctor's own balance document.
                                    boolean isHospitalized = false;
                                    // A null doctor shows up as NullPointerException here; it is
                                    // logged and recorded to Crashlytics and processing continues.
                                    try {
                                        isHospitalized = treatmentRequest.getDoctor().isHospitalized();
                                    } catch (NullPointerException e ) {
                                        FirebaseCrashlytics.getInstance()
                                                .log(new StringBuilder("isHospitalized Null - Treatment id: ")
                                                        .append(treatmentRequest.getVisitId())
                                                        .append(" Visit Id: ")
                                                        .append(treatmentRequest.getVisitId())
                                                        .toString());
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }
                                    // A hospitalized doctor's share is credited to the hospital's
                                    // balance document instead of the doctor's, whose ID repeats
                                    // the hospital UID.
                                    if (isHospitalized) {
                                        DocumentReference hospitalBalanceReference = db.collection("hospital_users")
                                                .document(treatmentRequest.getDoctor().getHospitalUid())
                                                .collection("balance")
                                                .document(treatmentRequest.getDoctor().getHospitalUid());
                                        if (doctorCut != 0) batch.update(hospitalBalanceReference, "balance", FieldValue.increment(doctorCut));
                                        // The timestamp update runs even when doctorCut is 0, and
                                        // like the balance update it needs the document to exist
                                        // or the whole batch fails.
                                        batch.update(hospitalBalanceReference, "UpdatedTime", FieldValue.serverTimestamp());
                                    } else {
                                        if (doctorCut != 0) batch.update(doctorEarningsReference, "balance", FieldValue.increment(doctorCut));
                                        batch.update(doctorEarningsReference, "UpdatedTime", FieldValue.serverTimestamp());
                                    }
                                    // One commit carries the rating, the reset request, the
                                    // history and every balance move, so a failure leaves all of
                                    // them unapplied.
                                    batch.commit().addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(Task<Void> task) {
                                            if (task.isSuccessful()) {
                                                L.i("Success");
                                                ratingSubmitListener.onRatingSubmitSuccess("Success");
                                                // The cached balance is reduced by the full fee,
                                                // e.g. 1000 - 600 = 400, in step with the user-side
                                                // advance document.
                                                SessionManager.setBalance(SessionManager.getBalance(context) - treatmentFees,context);
                                            } else {
                                                L.i("Failed to store balance deductSpendAndRefund null");
                                                ratingSubmitListener.onRatingSubmitFailed("Failed to store balance");
                                            }
                                        }
                                    });
                                }
                            } else {
                                // A missing or unreadable visit ends in a failure callback and
                                // nothing is committed.
                                ratingSubmitListener.onRatingSubmitFailed("Visit not found");
                            }
                        } else {
                            ratingSubmitListener.onRatingSubmitFailed("Failed to load visit");
                        }

                    }
                });
    }

    /**
     * Reads the visit and hands the result, together with this repository, the database, a still
     * empty batch, the transaction history and the caller's listener, to
     * FeesDeductionCompleteListener, which decides what to write; this method does no fee math and
     * no session update itself.
     */
    public void deductSpendAndRefundOnly(FeesDeductionListener feesDeductionListener, TreatmentRequest treatmentRequest, TransactionHistory transactionHistory) {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        WriteBatch batch = db.batch();
        db.collection("visits").document(treatmentRequest.getVisitId())
                .get()
                .addOnCompleteListener(new FeesDeductionCompleteListener(this, db, treatmentRequest, batch, transactionHistory, feesDeductionListener));
    }

    /**
     * Follows the same settlement flow and fee split as deductSpendAndRefund, with two
     * differences: the hospital branch is chosen by an explicit null check on the doctor instead
     * of catching an exception, and after either successful commit the cached session balance is
     * set to 0 rather than reduced by the fee.
     */
    public void deductUrgentSpendAndRefund(RatingSubmitListener ratingSubmitListener, TreatmentRequest treatmentRequest, TransactionHistory transactionHistory, float rating) {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        WriteBatch batch = db.batch();
        int treatmentFees = transactionHistory.getSubTotalRounded();// Consultation fee
        int afterSubTraction = treatmentFees - transactionHistory.getServiceFee();// minus the service fee
        // Same int arithmetic as above: afterSubTraction 250 gives 5000/100 = 50 for the admin and
        // 200 for the doctor.
        int adminCut = Math.round(afterSubTraction * 20/100); // 20% of afterSubtraction
        int doctorCut = afterSubTraction - adminCut; // amount left for doctor
        int refund = treatmentRequest.getPaidAmount() - treatmentFees;
        transactionHistory.setRefundAmount(refund);
        transactionHistory.setBalanceAfterCall(treatmentRequest.getPaidAmount() - treatmentFees);
        L.i("Doctor Amount: " + doctorCut + " Admin Amount : " + adminCut + "Refund amount: " + refund);
        DocumentReference doctorsReference = db.collection("doctors")
                .document(treatmentRequest.getDoctorId());

        DocumentReference visitsReference = db.collection("visits")
                .document(treatmentRequest.getVisitId());

        DocumentReference treatmentsReference = db.collection("treatment_requests")
                .document(SessionManager.getUID(context));

        // Committed with whichever branch follows, and dropped if the visit cannot be loaded.
        batch.update(db.collection("users").document(SessionManager.getUID(context)), "lastVisitId", treatmentRequest.getVisitId());

        db.collection("visits").document(treatmentRequest.getVisitId())
                .get()
                .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(Task<DocumentSnapshot> task) {
                        if (task.isSuccessful()) {
                            DocumentSnapshot docRef = task.getResult();
                            if (docRef.exists()) {
                                // An existing history means only the rating and the request reset
                                // are written.
                                if (docRef.get("transactionHistory") != null){
                                    // fees were already deducted, only the rating is stored
                                    batch.update(doctorsReference, "totalCount", FieldValue.increment(1), "totalRating", FieldValue.increment(rating));

                                    DocumentReference treatmentsReference = db.collection("treatment_requests")
                                            .document(SessionManager.getUID(context));
                                    TreatmentRequest treatmentRequests = new TreatmentRequest();
                                    treatmentRequests.setStat("IDLE");
                                    treatmentRequests.setTreatmentId(SessionManager.getUID(context));
                                    batch.set(treatmentsReference, treatmentRequests);

                                    batch.update(visitsReference, "doctorRatingByPat", rating, "patientRated", true);
                                    batch.commit().addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(Task<Void> task) {
                                            if (task.isSuccessful()) {
                                                L.i("Success");
                                                ratingSubmitListener.onRatingSubmitSuccess("Success");
                                                // The cached balance is set to 0 here even though
                                                // this path deducts nothing.
                                                SessionManager.setBalance(0,context);
                                            } else {
                                                L.i("Failed to store balance");
                                                ratingSubmitListener.onRatingSubmitFailed("Failed to store balance");
                                            }
                                        }
                                    });
                                } else {
                                    batch.update(doctorsReference, "totalCount", FieldValue.increment(1), "totalRating", FieldValue.increment(rating));

                                    TreatmentRequest treatmentRequests = new TreatmentRequest();
                                    treatmentRequests.setStat("IDLE");
                                    treatmentRequests.setTreatmentId(SessionManager.getUID(context));
                                    batch.set(treatmentsReference, treatmentRequests);

                                    // History, rating and the patientRated flag go into one
                                    // update, so the visit ends both rated and charged or neither.
                                    batch.update(visitsReference, "transactionHistory", transactionHistory, "doctorRatingByPat", rating, "patientRated", true);

                                    DocumentReference advancedPaidReference = db.collection("admin").document("super").collection("userTransactions")
                                            .document(SessionManager.getUID(context)).collection("advancedPaid")
                                            .document(SessionManager.getUID(context));

                                    DocumentReference superReference = db.collection("admin").document("super");
                                    DocumentReference userAdvancedReference = db.collection("users")
                                            .document(SessionManager.getUID(context)).collection("advancedPaid")
                                            .document(SessionManager.getUID(context));
                                    DocumentReference refundReference = db.collection("refund")
                                            .document(SessionManager.getUID(context));

                                    DocumentReference doctorEarningsReference = db.collection("doctors")
                                            .document(treatmentRequest.getDoctorId())
                                            .collection("balance")
                                            .document(treatmentRequest.getDoctorId());
                                    batch.delete(advancedPaidReference);
                                    // With the example figures the super balance drops by the
                                    // doctor's 440 only; the admin's 110 stays in it.
                                    if (doctorCut != 0)
                                        batch.update(superReference, "balance", FieldValue.increment(-doctorCut));
                                    if (transactionHistory.getSubTotalRounded() != 0)
                                        batch.update(superReference, "advancedPaid", FieldValue.increment(transactionHistory.getSubTotalRounded() * -1));
                                    if (treatmentFees != 0)
                                        batch.update(userAdvancedReference, "balance", FieldValue.increment(treatmentFees * -1));

                                    // getDoctor() is checked for null first, so a missing doctor
                                    // falls to the doctor's own balance document without an
                                    // exception.
                                    if (treatmentRequest.getDoctor() != null && treatmentRequest.getDoctor().isHospitalized()) {
                                        DocumentReference hospitalBalanceReference = db.collection("hospital_users")
                                                .document(treatmentRequest.getDoctor().getHospitalUid())
                                                .collection("balance")
                                                .document(treatmentRequest.getDoctor().getHospitalUid());
                                        if (doctorCut != 0) batch.update(hospitalBalanceReference, "balance", FieldValue.increment(doctorCut));
                                        batch.update(hospitalBalanceReference, "UpdatedTime", FieldValue.serverTimestamp());
                                    } else {
                                        if (doctorCut != 0) batch.update(doctorEarningsReference, "balance", FieldValue.increment(doctorCut));
                                        batch.update(doctorEarningsReference, "UpdatedTime", FieldValue.serverTimestamp());
                                    }
                                    // Success zeroes the cached balance instead of subtracting the
                                    // fee as deductSpendAndRefund does.
                                    batch.commit().addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(Task<Void> task) {
                                            if (task.isSuccessful()) {
                                                L.i("Success");
                                                ratingSubmitListener.onRatingSubmitSuccess("Success");
                                                SessionManager.setBalance(0,context);
                                            } else {
                                                L.i("Failed to store balance");
                                                ratingSubmitListener.onRatingSubmitFailed("Failed to store balance");
                                            }
                                        }
                                    });
                                }
                            } else {
                                ratingSubmitListener.onRatingSubmitFailed("Visit not found");
                            }
                        } else {
                            ratingSubmitListener.onRatingSubmitFailed("Failed to load visit");
                        }

                    }
                });
    }

    /**
     * Charges an urgent visit without storing a rating: the visit is read first, and fees are
     * computed and written only while its transactionHistory is still null, so a second call for
     * the same visit reports failure instead of charging again. Every write, including
     * lastVisitId, is staged inside the callback, so nothing is queued when the read fails.
     */
    public void deductUrgentSpendAndRefundOnly(FeesDeductionListener feesDeductionListener, TreatmentRequest treatmentRequest, TransactionHistory transactionHistory) {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        WriteBatch batch = db.batch();

        db.collection("visits").document(treatmentRequest.getVisitId())
                .get()
                .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(Task<DocumentSnapshot> task) {
                        if (task.isSuccessful()) {
                            DocumentSnapshot docRef = task.getResult();
                            if (docRef.exists()) {
                                // The inverse of the rating methods' test: null means the visit
                                // has not been charged yet.
                                if (docRef.get("transactionHistory") == null){
                                    // calculations
                                    int fee = transactionHistory.getSubTotalRounded();// Consultation fee
                                    int afterSubTraction = fee - transactionHistory.getServiceFee();// minus the service fee
                                    int adminCut = Math.round(afterSubTraction * 20/100); // 20% of afterSubtraction
                                    int doctorCut = afterSubTraction - adminCut; // amount left for doctor
                                    // Example: paid 800 and fee 300 make both refund and
                                    // balanceAfter 500.
                                    int refund = treatmentRequest.getPaidAmount() - fee;

                                    transactionHistory.setRefundAmount(refund); // refundAmount field set in the TransactionHistory
                                    int balanceAfter = treatmentRequest.getPaidAmount() - fee;
                                    transactionHistory.setBalanceAfterCall(balanceAfter);
                                    L.i("Doctor Amount: " + doctorCut + " Admin Amount : " + adminCut + "Refund amount: " + refund);

                                    // Setting TransactionHistory into the visits collection
                                    DocumentReference visitsReference = db.collection("visits")
                                            .document(treatmentRequest.getVisitId());
                                    DocumentReference usersReference = db.collection("users")
                                            .document(SessionManager.getUID(context));
                                    // Only this path records lastVisitId, so an already-charged
                                    // visit leaves the user's last visit as it was.
                                    batch.update(usersReference, "lastVisitId", treatmentRequest.getVisitId());
                                    batch.update(visitsReference, "transactionHistory", transactionHistory);

                                    // advanced paid reference in admin
                                    DocumentReference advancedPaidReference =
                                            db.collection("admin")
                                                    .document("super")
                                                    .collection("userTransactions")
                                                    .document(SessionManager.getUID(context))
                                                    .collection("advancedPaid")
                                                    .document(SessionManager.getUID(context));

                                    // Shared admin totals, decremented below by the doctor's share
                                    // and the full fee.
                                    DocumentReference superReference = db.collection("admin").document("super");

                                    // advanced paid reference in users
                                    DocumentReference userAdvancedReference =
                                            db.collection("users")
                                                    .document(SessionManager.getUID(context))
                                                    .collection("advancedPaid")
                                                    .document(SessionManager.getUID(context));

                                    DocumentReference refundReference = db.collection("refund")
                                            .document(SessionManager.getUID(context));

                                    // reference of doctor balance
                                    DocumentReference doctorEarningsReference = db.collection("doctors")
                                            .document(treatmentRequest.getDoctorId())
                                            .collection("balance")
                                            .document(treatmentRequest.getDoctorId());

                                    // delete the advanced paid document on the admin side
                                    batch.delete(advancedPaidReference);
                                    // From where admin will pay the Doctor
                                    if (doctorCut != 0)
                                        batch.update(superReference, "balance", FieldValue.increment(-doctorCut));
                                    // getSubTotalRounded() is the same value as fee, so this check
                                    // and the next one test the same number.
                                    if (transactionHistory.getSubTotalRounded() != 0)
                                        batch.update(superReference, "advancedPaid", FieldValue.increment(transactionHistory.getSubTotalRounded() * -1));
                                    if (fee != 0)
                                        batch.update(userAdvancedReference, "balance", FieldValue.increment(fee * -1));
                                    // Same null-guarded hospital choice as in
                                    // deductUrgentSpendAndRefund.
                                    if (treatmentRequest.getDoctor() != null && treatmentRequest.getDoctor().isHospitalized()) {
                                        DocumentReference hospitalBalanceReference = db.collection("hospital_users")
                                                .document(treatmentRequest.getDoctor().getHospitalUid())
                                                .collection("balance")
                                                .document(treatmentRequest.getDoctor().getHospitalUid());
                                        if (doctorCut != 0) batch.update(hospitalBalanceReference, "balance", FieldValue.increment(doctorCut));
                                        batch.update(hospitalBalanceReference, "UpdatedTime", FieldValue.serverTimestamp());
                                    } else {
                                        if (doctorCut != 0) batch.update(doctorEarningsReference, "balance", FieldValue.increment(doctorCut));
                                        batch.update(doctorEarningsReference, "UpdatedTime", FieldValue.serverTimestamp());
                                    }
                                    // One atomic commit applies the history, lastVisitId and all
                                    // balance moves together.
                                    batch.commit().addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(Task<Void> task) {
                                            if (task.isSuccessful()) {
                                                L.i("Success");
                                                feesDeductionListener.onFeesDeductionSuccess("Success");
                                                // The cached balance is set to 0 after the charge
                                                // succeeds.
                                                SessionManager.setBalance(0,context);
                                            } else {
                                                L.i("Failed to store balance");
                                                feesDeductionListener.onFeesDeductionFailed("Failed to store balance");
                                            }
                                        }
                                    });
                                } else {
                                    // An existing history is reported with this message, which
                                    // lets callers tell an already-charged visit from a load
                                    // error.
                                    feesDeductionListener.onFeesDeductionFailed("Prescription Generated");
                                }
                            } else {
                                feesDeductionListener.onFeesDeductionFailed("Visit not found");
                            }
                        } else {
                            feesDeductionListener.onFeesDeductionFailed("Failed to load visit");
                        }
                    }
                });
    }

    /**
     * Returns a new LiveData fed by a realtime snapshot listener on the user's advance document,
     * with each snapshot going to BalanceEventListener along with the LiveData it posts into. The
     * registration returned by addSnapshotListener is not kept, so this class cannot remove the
     * listener and every call attaches another one.
     */
    public LiveData<Balance> getAdvancePaidBalanceFromFB() {
        MutableLiveData<Balance> advancedPaid = new MutableLiveData<>();
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        db.collection("users").document(SessionManager.getUID(context))
                .collection("advancedPaid")
                .document(SessionManager.getUID(context))
                .addSnapshotListener(new BalanceEventListener(advancedPaid));
        // The LiveData holds no value until BalanceEventListener sets one from a snapshot.
        return advancedPaid;
    }

}
