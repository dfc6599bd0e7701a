/*
 * Holds the payment method screen's one-shot events, each wrapped in Event for the screen's
 * EventObserver listeners, plus a balance repository built from the application. Payment callbacks
 * and the screen call setValue on these fields, and observers react to each new Event.
 */
package app.payment.method;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.user.telocure.model.repositories.BalanceRepository;

import app.common.resource.Event;

public class PaymentMethodViewModel extends AndroidViewModel {
    /**
     * AdvancePayCallback sets this on success and failureEvent on failure; both require setValue
     * on the main thread.
     */
    public MutableLiveData<Event<String>> bankTranIdEvent = new MutableLiveData<>();
    public MutableLiveData<Event<Object>> transactionEvent = new MutableLiveData<>();
    public MutableLiveData<Event<Object>> balanceEvent = new MutableLiveData<>();
    public MutableLiveData<Event<Object>> dialogEvent = new MutableLiveData<>();
    public MutableLiveData<Event<Object>> navigateEvent = new MutableLiveData<>();
    public MutableLiveData<Event<String>> failureEvent = new MutableLiveData<>();
    public BalanceRepository balanceRepository;
    public PaymentMethodViewModel(@NonNull Application application) {
        super(application);
        balanceRepository = new BalanceRepository(application);
    }
    public void other() {

        // The payload carries no data; a new Event is created each call, so every call counts as a
        // new arrival.
        navigateEvent.setValue(new Event<>(new Object()));
    }

}
