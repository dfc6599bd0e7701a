/*
 * Computes the charge for a finished call from the district rates, the surge and the user's
 * balance snapshot, then records and settles it in one Firestore batch. onSuccess receives the
 * balance document and passes everything to the static deductAmount. deductAmount builds a
 * TransactionHistory, splits the charge between admin and doctor or hospital, queues every write
 * on the batch given to the constructor and commits it. PaymentCompleteListener then reports the
 * result. A WriteBatch can be committed only once, so one instance handles one snapshot.
 */
package app.call.payment;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.WriteBatch;
import com.user.telocure.model.Balance;
import com.user.telocure.model.District;
import com.user.telocure.model.TransactionHistory;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public final class CallChargeCalculator implements OnSuccessListener<DocumentSnapshot> {
    public final PaymentManager paymentManager;
    public final TreatmentRequest request;
    public final FirebaseFirestore firestore;
    public final Context context;
    /**
     * Supplied by the caller and committed here, so any writes the caller queued earlier are
     * committed together with these.
     */
    public final WriteBatch batch;
    public final MutableLiveData<Resource<TransactionHistory>> resultLiveData;

    public CallChargeCalculator(PaymentManager paymentManager,
                                TreatmentRequest request, FirebaseFirestore firestore,
                                Context context, WriteBatch batch,
                                MutableLiveData<Resource<TransactionHistory>> resultLiveData) {
        this.paymentManager = paymentManager;
        this.request = request;
        this.firestore = firestore;
        this.context = context;
        this.batch = batch;
        this.resultLiveData = resultLiveData;
    }

    private static final void deductAmount(DocumentSnapshot snapshot, PaymentManager paymentManager, TreatmentRequest request, FirebaseFirestore firestore, Context context, WriteBatch batch, MutableLiveData<Resource<TransactionHistory>> resultLiveData) {

        // A null or non-existent balance document ends with an error, and no writes are queued or
        // committed.
        if (snapshot != null && snapshot.exists()) {
            Balance balance = snapshot.toObject(Balance.class);
            District district = request.getDistrict();

            // Call length in whole seconds, truncated, so 125,700 ms gives 125 s. It stays 0 when
            // either timestamp is null.
            Date timeEn = request.getCallEndTime();
            Date timeSt = request.getCallStartTime();
            long durationSeconds = 0;
            if (timeEn != null) {
                if (timeSt != null) {
                    durationSeconds = timeEn.getTime() - timeSt.getTime();
                    durationSeconds = (long) TimeUnit.SECONDS.convert(durationSeconds, TimeUnit.MILLISECONDS);
                }
            }
            // Worked example used below: est_price 500, discount 10, service charges 30, balance
            // 600.0, no surge.
            int visitFee = district.getEst_price();
            int discountPercentage = district.getDiscount();
            Object[] arrayOfObj;

            arrayOfObj = new Object[]{Integer.valueOf(discountPercentage)};
            Timber.d("discountPercentage %s", arrayOfObj);
            // The product is computed as an int before widening, then divided in double: 10 * 500
            // / 100.0 = 50.0.
            double discount = (double) (discountPercentage * visitFee) / 100.0;
            Object[] arrayOfObj1 = new Object[]{Double.valueOf(discount)};
            Timber.d("discount %s", arrayOfObj1);

            double discunt_visit_fee = visitFee - discount;

            double time = (discunt_visit_fee);

            // VAT is 5 % of the undiscounted visit fee
            double value = 5.0 * visitFee / 100.0;

            // value1 starts as the discounted fee, 450.0, and is replaced only when a surge is
            // present.
            double value1 = time;

            int serviceCharges = district.getService_charges();

            double surge = request.getSurge();
            // A positive surge multiplies the discounted fee, so surge 1.5 gives (500 - 50) * 1.5
            // = 675.0. A surge of 0 or below leaves 450.0, and VAT is computed on the unsurged fee
            // either way.
            if (surge > 0.0) {
                double surgedFee = (double) visitFee;
                surgedFee = surgedFee - discount;
                surgedFee = surgedFee * surge;
                value1 = surgedFee;
            }

            // VAT of 25.0 plus 450.0 gives 475.0 before the service fee.
            double costWithoutServiceFee = value + value1;

            // The cast truncates toward zero, so 475.9 would become 475.
            int refundInToInt = (int) costWithoutServiceFee;

            // 30 + 475.0 = 505.0, which rounds half up to 505; this rounded figure is what gets
            // debited.
            double subTotal = serviceCharges + costWithoutServiceFee;
            int subTotalRounded = (int) Math.round(subTotal);

            Object[] logArgs = new Object[]{subTotal};
            Timber.d("valueSubTotalDouble %s", logArgs);
            logArgs = new Object[]{subTotalRounded};
            Timber.d("round %s", logArgs);
            logArgs = new Object[]{refundInToInt};
            Timber.d("refundAmount %s", logArgs);
            TransactionHistory transactionHistory = new TransactionHistory();
            transactionHistory.setSurgeValue(surge);
            transactionHistory.setVatPercentage(5.0d);
            transactionHistory.setVatFee(value);
            transactionHistory.setDiscountedValue(discount);
            transactionHistory.setVisitFee(visitFee);
            transactionHistory.setTotalTimeInSeconds(durationSeconds);
            transactionHistory.setTimeCost(0.0d);
            transactionHistory.setServiceFee(serviceCharges);
            transactionHistory.setDiscountPercentage(discountPercentage);
            transactionHistory.setSubTotal(subTotal);
            transactionHistory.setSubTotalRounded(subTotalRounded);
            transactionHistory.setRefundAmount(refundInToInt);
            transactionHistory.setCostWithoutServiceFee(costWithoutServiceFee);
            // Balances are truncated to int, so with a balance of 600.0 the history records 600
            // before the call and 95 after it.
            transactionHistory.setBalanceBeforeCall((int) balance.getBalance());
            transactionHistory.setBalanceAfterCall((int) (balance.getBalance() - subTotalRounded));
            int chargedAmount = transactionHistory.getSubTotalRounded();
            // actualCharge removes the service fee again: 505 - 30 = 475. The admin share is 20 %
            // rounded, which is 95, and the doctor gets the remainder, 380, so the two shares
            // always add up to actualCharge.
            int actualCharge = chargedAmount - transactionHistory.getServiceFee();
            // the admin keeps 20 % of the charge without service fee, the rest goes to the doctor
            int adminShare = (int) Math.round((double) ((20 * actualCharge)) / 100.0d);
            int doctorShare = actualCharge - adminShare;

            L.i("Doctor Amount: " + doctorShare + " Admin Amount : " + adminShare);

            DocumentReference visitRef = firestore.collection("visits").document(request.getVisitId());
            // Records this visit as the user's last visit on the user document.
            batch.update(
                    firestore.collection("users").document(SessionManager.getUID(context)), "lastVisitId", request.getVisitId()
            );
            batch.update(visitRef, "transactionHistory", transactionHistory);
            DocumentReference adminAdvancedPaidRef = firestore.collection("admin").document("super").collection("userTransactions")
                    .document(SessionManager.getUID(context)).collection("advancedPaid").document(SessionManager.getUID(context));
            DocumentReference adminRef = firestore.collection("admin").document("super");
            DocumentReference userRef = firestore.collection("users")
                    .document(SessionManager.getUID(context)).collection("advancedPaid").document(SessionManager.getUID(context));
            firestore.collection("refund").document(SessionManager.getUID(context));
            DocumentReference doctorRef = firestore.collection("doctors").document(request.getDoctorId()).collection("balance").document(request.getDoctorId());
            batch.delete(adminAdvancedPaidRef);
            // The admin balance drops by the doctor's share, and its advancedPaid total drops by
            // the full rounded charge. A zero amount queues no update.
            if (doctorShare != 0) {
                batch.update(adminRef, "balance", FieldValue.increment(-doctorShare));
            }
            if (transactionHistory.getSubTotalRounded() != 0) {
                Timber.d("(transactionHistory.getSubTotalRounded() +: " + transactionHistory.getSubTotalRounded());
                batch.update(adminRef, "advancedPaid", FieldValue.increment(-transactionHistory.getSubTotalRounded()));
            }
            // chargedAmount equals the rounded subtotal, so in the example the user's advance
            // balance is debited by 505.
            if (chargedAmount != 0) {
                //per user account
                batch.update(userRef, "balance", FieldValue.increment(-chargedAmount));
            }
            // When the doctor is hospitalized, the doctor's share goes to the hospital's balance
            // document; otherwise it goes to the doctor's own balance document. Either way
            // UpdatedTime is set to the server timestamp, even when the share is zero.
            if (request.getDoctor().isHospitalized()) {
                DocumentReference ref = firestore.collection("hospital_users")
                        .document(request.getDoctor().getHospitalUid()).collection("balance")
                        .document(request.getDoctor().getHospitalUid());
                if (doctorShare != 0) {
                    batch.update(ref, "balance", FieldValue.increment(doctorShare));
                }
                batch.update(ref, "UpdatedTime", FieldValue.serverTimestamp());
            } else {
                if (doctorShare != 0) {
                    batch.update(doctorRef, "balance", FieldValue.increment(doctorShare));
                }
                batch.update(doctorRef, "UpdatedTime", FieldValue.serverTimestamp());
            }
            Task<Void> task1 = batch.commit();
            // No executor is given, so the listener runs on the main thread, where it can set the
            // LiveData.
            task1.addOnCompleteListener(new PaymentCompleteListener(resultLiveData, transactionHistory, context));

        } else {
            // Returns an error with no data; nothing is written or committed on this branch.
            resultLiveData.setValue(Resource.error("Can't make payment", null));
        }

    }

    @Override
    public final void onSuccess(DocumentSnapshot documentSnapshot) {
        // Delegates using this instance's fields; the static method keeps no state of its own.
        deductAmount(documentSnapshot, this.paymentManager, this.request, this.firestore, this.context, this.batch, this.resultLiveData);
    }
}
