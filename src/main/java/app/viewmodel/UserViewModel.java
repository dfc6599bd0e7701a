/*
 * Creates one UserRepository from the Application and exposes it as a public field for callers to
 * use directly.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.user.telocure.model.repositories.UserRepository;

public class UserViewModel extends AndroidViewModel {
    public UserRepository userRepository;

    public UserViewModel(@NonNull Application application) {
        super(application);
        userRepository = new UserRepository(application);
    }
}
