/*
 * Holds the selected User in MutableLiveData inside a ViewModel, so the value survives
 * configuration changes and can be observed.
 */
package app.appointment.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.user.telocure.model.User;

public class UserViewModel extends ViewModel {

    public final MutableLiveData<User> selectedUser = new MutableLiveData<>();

    public UserViewModel() {
    }
}
