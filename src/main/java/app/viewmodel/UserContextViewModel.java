/*
 * Creates a UserRepository from the Application and keeps the Application as a Context, both as
 * public fields for callers.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.user.telocure.model.repositories.UserRepository;

public class UserContextViewModel extends AndroidViewModel {
    public Context context;
    public UserRepository userRepository;

    public UserContextViewModel(@NonNull Application application) {
        super(application);
        userRepository = new UserRepository(application);
        context = application;
    }
}
