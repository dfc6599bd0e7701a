/*
 * Holds navigationEvent, a LiveData of one-time Event wrappers around Boolean values, as its only
 * state.
 */
package app.signin.select;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.resource.Event;

public class SignInSelectViewModel extends ViewModel {
    public MutableLiveData<Event<Boolean>> navigationEvent = new MutableLiveData<>();
}
