/*
 * Decides where the language screen goes next, posting a one-shot Event on onboardingTrigger when
 * SessionManager reports a virgin session and on homeTrigger otherwise.
 */
package app.language;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.user.telocure.model.util.SessionManager;

import app.common.resource.Event;

public class LanguageViewModel extends AndroidViewModel {
    public MutableLiveData<Event<Boolean>> onboardingTrigger = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> homeTrigger = new MutableLiveData<>();

    public LanguageViewModel(Application application) {
        super(application);
    }

    public final void routeByVirginStatus() {
        MutableLiveData<Event<Boolean>> mutableLiveData;
        Event<Boolean> event;
        // Both branches post the same TRUE payload, so the only signal is which LiveData receives
        // it.
        if (SessionManager.isVirgin(getApplication())) {
            mutableLiveData = this.onboardingTrigger;
            event = new Event<>(Boolean.TRUE);
        } else {
            mutableLiveData = this.homeTrigger;
            event = new Event<>(Boolean.TRUE);
        }
        // setValue must run on the main thread; posting from a background thread would need
        // postValue.
        mutableLiveData.setValue(event);
    }
}
