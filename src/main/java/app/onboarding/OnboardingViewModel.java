/*
 * Holds one LiveData of one-shot Boolean events for onboarding navigation.
 */
package app.onboarding;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.resource.Event;

public class OnboardingViewModel extends ViewModel {
    public MutableLiveData<Event<Boolean>> navigation = new MutableLiveData<>();
}
