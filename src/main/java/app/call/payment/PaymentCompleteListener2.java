/*
 * Completion listener for a Firestore read of a treatment request during payment. Failures are
 * reported as error Resources on resultLiveData; otherwise a payment path is chosen. Requests
 * whose doctorType is "FollowUp" or "NewAppointment" are paid through AppointmentRepository and
 * AppointmentPaymentListener. Any other type goes to paymentHandler.deductAmount, directly when
 * forceFlag is set and otherwise only once the request has a call end time.
 */
package app.call.payment;

import android.content.Context;

import app.common.resource.Resource;

import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.repositories.AppointmentRepository;

import androidx.lifecycle.MutableLiveData;

import timber.log.Timber;

public final class PaymentCompleteListener2 implements com.google.android.gms.tasks.OnCompleteListener {
    public final PaymentManager paymentHandler;
    public final Context context;
    public final MutableLiveData resultLiveData;
    public final boolean forceFlag;
    public final String paymentKey;

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        PaymentManager paymentHandler = this.paymentHandler;
        Context context = this.context;
        MutableLiveData resultLiveData = this.resultLiveData;
        boolean forceFlag = this.forceFlag;
        String paymentKey = this.paymentKey;
        // A failed task and a successful task with no result both post "Cannot make payment".
        if (task.isSuccessful() && task.getResult() != null) {
            TreatmentRequest treatmentRequest = ((com.google.firebase.firestore.DocumentSnapshot) task.getResult()).toObject(TreatmentRequest.class);
            // A document that does not map to TreatmentRequest gets the same error as a failed
            // read.
            if (treatmentRequest == null) {
                resultLiveData.setValue(Resource.error("Cannot make payment", null));
                return;
            }
            String doctorType = treatmentRequest.getDoctorType();
            // A null doctorType matches neither string, so it takes the normal deduction path.
            if (!"FollowUp".equals(doctorType) && !"NewAppointment".equals(doctorType)) {
                Timber.Tree tree = Timber.asTree();
                tree.d("makePayment  makeNormalPayment", new Object[0]);
                tree.d("makeNormalPayment");
                // forceFlag skips the call end time check. paymentKey is passed to deductAmount on
                // both deduction branches.
                if (forceFlag) {
                    tree.d("makeNormalPayment isForce : ");
                    paymentHandler.deductAmount(context, treatmentRequest, resultLiveData, paymentKey);
                    return;
                }

                // Without forceFlag, a request whose call end time is null is refused with "Can't
                // make payment", and nothing is deducted.
                if (treatmentRequest.getCallEndTime() == null) {
                    tree.d(" makeNormalPayment treatmentRequest.getCallEndTime() === null : ");
                    resultLiveData.setValue(Resource.error("Can't make payment", null));
                } else {
                    tree.d("makeNormalPayment treatmentRequest. treatmentRequest.getCallEndTime() != null)");
                    paymentHandler.deductAmount(context, treatmentRequest, resultLiveData, paymentKey);
                }
            } else {
                Timber.d("makePayment  APPOINTMENT", new Object[0]);
                AppointmentRepository repository = new AppointmentRepository(context);
                // Fetches the appointment named by the request's appointment id.
                // AppointmentPaymentListener receives the handler, repository, context and
                // resultLiveData so it can act on the fetched appointment.
                AppointmentPaymentListener listener = new AppointmentPaymentListener(paymentHandler, repository, context, resultLiveData);
                repository.getAppointmentData(listener, treatmentRequest.getAppointmentId());
            }
        } else {
            resultLiveData.setValue(Resource.error("Cannot make payment", null));
        }

    }

    public PaymentCompleteListener2(PaymentManager paymentHandler, Context context, MutableLiveData resultLiveData, boolean forceFlag, String paymentKey) {
        this.paymentHandler = paymentHandler;
        this.context = context;
        this.resultLiveData = resultLiveData;
        this.forceFlag = forceFlag;
        this.paymentKey = paymentKey;
    }
}
