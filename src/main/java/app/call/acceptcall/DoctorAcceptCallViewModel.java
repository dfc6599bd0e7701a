package app.call.acceptcall;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.common.resource.Event;
import app.common.resource.Resource;

import com.user.telocure.model.Doctors;
import com.user.telocure.model.Token;

import d.t.e0;
import d.t.f0;

/**
 * Accept-call screen state, where token requests are driven by triggerLiveData.
 */
public class DoctorAcceptCallViewModel extends d.t.b {
    public final e0<Event<String>> errorEvent;
    public e0<Event<Token>> tokenEvent;
    public final e0<Doctors> doctorLiveData;
    public final CallTokenStore tokenStore;
    public final e0<Object> triggerLiveData;
    public LiveData<Resource<Token>> tokenResult;
    public f0<Resource<Token>> tokenObserver;

    public DoctorAcceptCallViewModel(Application application) {
        super(application);
        this.errorEvent = new e0<>();
        this.tokenEvent = new e0<>();
        this.doctorLiveData = new e0<>();
        this.tokenStore = new CallTokenStore();
        this.triggerLiveData = new e0<>();
        // tokenResult switches to a new token resource every time triggerLiveData changes.
        this.tokenResult = c.a.a.b.a.switchMap(this.triggerLiveData, new TokenSwitchFunction(this));
        this.tokenObserver = new CallTokenObserver(this);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Detaches tokenObserver on clear so it stops receiving token results.
        tokenResult.removeObserver(tokenObserver);
    }
}
