/*
 * Holds sign-in screen state: an error text, plus a clear trigger whose every change wipes that
 * text through MobileErrorResetObserver, and a shared phone-number utility instance.
 */
package app.signin.mobile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.common.resource.Event;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

public class SignInViewModel extends ViewModel
{

    public MutableLiveData<Event<String>> errorEvent = new MutableLiveData<>();
    public MutableLiveData<String> clearTrigger = new MutableLiveData<>();
    public Observer<String> clearObserver;

    public MutableLiveData<String> errorText = new MutableLiveData<>();
    public final PhoneNumberUtil repository;

    public SignInViewModel()
    {
        repository = PhoneNumberUtil.getInstance();

        // clear the error text whenever the trigger changes
        clearObserver = new MobileErrorResetObserver(this);
        // observeForever is not tied to any lifecycle, so the observer stays registered until
        // onCleared removes it.
        clearTrigger.observeForever(clearObserver);
    }

    @Override
    public void onCleared()
    {
        // Without this removal the LiveData would keep referencing the observer, and through it
        // this ViewModel.
        clearTrigger.removeObserver(clearObserver);
        super.onCleared();
    }
}
