package app.signin.mobile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.common.resource.Event;

import auth.api.stub.vi;

public class SignInViewModel extends ViewModel
{

    public MutableLiveData<Event<String>> errorEvent = new MutableLiveData<>();
    public MutableLiveData<String> clearTrigger = new MutableLiveData<>();
    public Observer<String> clearObserver;

    public MutableLiveData<String> errorText = new MutableLiveData<>();
    public final e.h.f.a.e_2 repository;

    public SignInViewModel()
    {
        // create the shared instance on first use
        e.h.f.a.e_2 instance;
        synchronized (e.h.f.a.e_2.class)
        {
            if (e.h.f.a.e_2.y == null)
            {
                e.h.f.a.e_2 created = new e.h.f.a.e_2(new e.h.f.a.c_2(e.h.f.a.b.a_4), vi.O());
                synchronized (e.h.f.a.e_2.class)
                {
                    e.h.f.a.e_2.y = created;
                }
            }
            instance = e.h.f.a.e_2.y;
        }
        repository = instance;

        // clear the error text whenever the trigger changes
        clearObserver = new MobileErrorResetObserver(this);
        clearTrigger.observeForever(clearObserver);
    }

    @Override
    public void onCleared()
    {
        clearTrigger.removeObserver(clearObserver);
        super.onCleared();
    }
}
