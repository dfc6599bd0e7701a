/*
 * Holds the state of the call-end screen as LiveData inputs, each mapped through switchMap to a
 * Resource output. treatmentIdInput drives loading of the treatment request, treatmentRequestInput
 * drives the transaction history, treatmentRequestSource drives the prescription, and ratingInput
 * drives rating submission. Each output is observed forever by an observer created in this class.
 * The constructor registers those observers and onCleared removes them, so the two lists must be
 * kept in step.
 */
package app.call.payment;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import androidx.lifecycle.Transformations;

import com.user.telocure.model.Medicine;
import com.user.telocure.model.Prescription;
import com.user.telocure.model.TransactionHistory;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.repositories.PrescriptionRepository;

import app.common.resource.Event;
import app.common.resource.Resource;
import app.helpers.AppHelpers;

import java.util.List;

/**
 * Callend ViewModel
 */
public class CallEndViewModel extends AndroidViewModel {

    /**
     * One-shot text messages, wrapped in Event so that each message is handled once.
     */
    public final MutableLiveData<Event<String>> messages = new MutableLiveData<>();

    public final MutableLiveData<Object> treatmentIdInput = new MutableLiveData<>();

    public final MutableLiveData<TreatmentRequest> treatmentRequestInput = new MutableLiveData<>();

    public final CallEndToken callEndToken = new CallEndToken();

    public final PrescriptionRepository prescriptionRepository = new PrescriptionRepository();

    /**
     * switchMap drops the previous load when a new treatment id arrives, so only the latest id's
     * result reaches the observer.
     */
    public LiveData<Resource<TreatmentRequest>> treatmentRequest = Transformations.switchMap(treatmentIdInput,
            new TreatmentRequestFunction(this));

    public MutableLiveData<TreatmentRequest> treatmentRequestSource = new MutableLiveData<>();

    public final Observer<Resource<TreatmentRequest>> treatmentRequestObserver = new TreatmentRequestObserver(this);

    public final PaymentManager callRepository = new PaymentManager();

    /**
     * The payment lookup keys off treatmentRequestInput, while the prescription below keys off
     * treatmentRequestSource; they are separate inputs and must be set separately.
     */
    public final LiveData<Resource<TransactionHistory>> transactionHistory = Transformations.switchMap(treatmentRequestInput,
            new PaymentFunction(this));

    public MutableLiveData<TransactionHistory> transactionHistoryInput = new MutableLiveData<>();

    public final Observer<Resource<TransactionHistory>> transactionHistoryObserver = new TransactionHistoryObserver(this);

    public LiveData<Resource<Prescription>> prescription = Transformations.switchMap(treatmentRequestSource,
            new PrescriptionFunction(this));


    public MutableLiveData<Prescription> prescriptionInput = new MutableLiveData<>();

    public MutableLiveData<List<Medicine>> medicines = new MutableLiveData<>();

    public Observer<Resource<Prescription>> prescriptionObserver = new PrescriptionObserver(this);

    public PaymentDependencies medicineSource = new PaymentDependencies();

    public final MutableLiveData<Float> ratingInput = new MutableLiveData<>();

    public final LiveData<Resource<Float>> rating = Transformations.switchMap(ratingInput, new RatingSubmitMapper(this));

    /**
     * Rating results go to a shared singleton observer rather than a per-instance one.
     */
    public final Observer<Resource<Float>> ratingObserver = ResultLogObserver.INSTANCE;

    public CallEndViewModel(Application app) {
        super(app);
        // Runs on treatmentIdInput before any observer is attached, so whatever value it leaves
        // there is picked up once treatmentRequest becomes active on the next line.
        AppHelpers.setNewValue(treatmentIdInput);
        // observeForever keeps these outputs active without a lifecycle owner, which is why each
        // observer is removed by hand in onCleared. Skipping a removal would leave the observer
        // and this ViewModel referenced.
        treatmentRequest.observeForever(treatmentRequestObserver);
        transactionHistory.observeForever(transactionHistoryObserver);
        prescription.observeForever(prescriptionObserver);
        rating.observeForever(ratingObserver);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        treatmentRequest.removeObserver(treatmentRequestObserver);
        transactionHistory.removeObserver(transactionHistoryObserver);
        prescription.removeObserver(prescriptionObserver);
        rating.removeObserver(ratingObserver);
    }
}
