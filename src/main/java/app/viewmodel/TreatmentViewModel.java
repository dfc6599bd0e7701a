/*
 * Holds treatment-session state: the current request and its previous status, which a snapshot
 * listener keeps current, plus payment plumbing, a countdown timer's text and running flag, and
 * the selected doctor and call type. Setting trigger makes paymentResult switch to a new payment
 * LiveData. A forever observer registered in the constructor copies successful results into
 * transactionHistory, and onCleared removes it and cancels any timer.
 */
package app.viewmodel;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.firebase.firestore.DocumentReference;
import com.user.telocure.model.CallType;
import com.user.telocure.model.Doctors;
import com.user.telocure.model.TransactionHistory;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.repositories.TreatmentRepository;
import com.user.telocure.model.util.SessionManager;

import app.call.payment.PaymentManager;
import app.common.resource.Event;
import app.common.resource.Resource;

public class TreatmentViewModel extends AndroidViewModel {
    public String uid;
    public TreatmentRepository treatmentRepository;
    public TreatmentRequest treatmentRequest;
    public LiveData<TreatmentRequest> treatmentLiveData;
    public com.google.firebase.firestore.ListenerRegistration listener;
    public DocumentReference firestoreDoc;
    public String stat = "";
    public final MutableLiveData<Object> trigger = new MutableLiveData<>();
    public PaymentManager paymentService = new PaymentManager();
    /**
     * Field initializers run in declaration order, so paymentService is already set when
     * PaymentMapper first reads it; switchMap only calls the mapper once paymentResult has an
     * active observer.
     */
    public final LiveData<Resource<TransactionHistory>> paymentResult = androidx.lifecycle.Transformations.switchMap(trigger, new PaymentMapper(this));
    public MutableLiveData<TransactionHistory> transactionHistory = new MutableLiveData<>();
    public final Observer<Resource<TransactionHistory>> paymentObserver = new PaymentObserver(this);
    public boolean timerRunning = false;
    public final MutableLiveData<String> timerText = new MutableLiveData<>("");
    public final MutableLiveData<Event<Object>> paymentState = new MutableLiveData<>();
    public final MutableLiveData<Doctors> doctors = new MutableLiveData<>();
    public final MutableLiveData<CallType> callType = new MutableLiveData<>();
    public CountDownTimer timer;

    public TreatmentViewModel(@NonNull Application application) {
        super(application);
        this.uid = SessionManager.getUID(application);
        this.treatmentRepository = new TreatmentRepository(application);
        // observeForever keeps paymentResult active with no lifecycle owner, so a trigger starts a
        // payment even when no screen is observing. It must run on the main thread and be removed
        // in onCleared.
        paymentResult.observeForever(paymentObserver);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        paymentResult.removeObserver(paymentObserver);
        // timer is null unless a caller started one, hence the check.
        if (timer != null) timer.cancel();
    }
}
