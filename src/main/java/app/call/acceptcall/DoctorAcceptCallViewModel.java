/*
 * View model for the doctor accept-call screen. It holds the doctor being shown and turns each
 * value on triggerLiveData into a token request. CallTokenObserver republishes the outcome of that
 * request as one-shot Events on tokenEvent or errorEvent.
 */
package app.call.acceptcall;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.common.resource.Event;
import app.common.resource.Resource;

import com.user.telocure.model.Doctors;
import com.user.telocure.model.Token;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class DoctorAcceptCallViewModel extends androidx.lifecycle.AndroidViewModel {
    public final MutableLiveData<Event<String>> errorEvent;
    public MutableLiveData<Event<Token>> tokenEvent;
    public final MutableLiveData<Doctors> doctorLiveData;
    public final CallTokenStore tokenStore;
    public final MutableLiveData<Object> triggerLiveData;
    public LiveData<Resource<Token>> tokenResult;
    public Observer<Resource<Token>> tokenObserver;

    public DoctorAcceptCallViewModel(Application application) {
        super(application);
        this.errorEvent = new MutableLiveData<>();
        this.tokenEvent = new MutableLiveData<>();
        this.doctorLiveData = new MutableLiveData<>();
        this.tokenStore = new CallTokenStore();
        this.triggerLiveData = new MutableLiveData<>();
        // switchMap starts a new MibevoTokenResource for each trigger value and drops the previous
        // source, so only the latest request's result reaches tokenResult.
        this.tokenResult = androidx.lifecycle.Transformations.switchMap(this.triggerLiveData, new TokenSwitchFunction(this));
        this.tokenObserver = new CallTokenObserver(this);
        // observeForever keeps the token chain active without a lifecycle owner; the matching
        // removal happens in onCleared.
        tokenResult.observeForever(tokenObserver);
    }

    /**
     * Publishes the doctor the screen shows.
     */
    public void loadData(Doctors doctor) {
        doctorLiveData.setValue(doctor);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Without this removal, the forever observer would keep the token chain and this view
        // model referenced after clearing.
        tokenResult.removeObserver(tokenObserver);
    }
}
