/*
 * Holds the splash screen's state as live data channels of events, plus a user repository built
 * from the application. UserFetchHandler posts loginSuccess or errorMessage. It also calls
 * checkVerification when the fetch fails or returns no user. checkVerification resets the login
 * flags, then posts phoneSignIn directly or through FirebaseSignInCompleteListener, or posts
 * navigateNext.
 */
package app.splashscreen;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;
import com.user.telocure.model.repositories.UserRepository;
import com.user.telocure.model.util.SessionManager;

import app.common.resource.Event;

public class SplashViewModel extends AndroidViewModel {
    public final UserRepository userRepository;
    public MutableLiveData<Event<String>> errorMessage = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> sessionExpired = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> loginSuccess = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> navigateNext = new MutableLiveData<>();
    public MutableLiveData<Event<String>> phoneSignIn = new MutableLiveData<>();
    public SplashViewModel(@NonNull Application application) {
        super(application);
        userRepository = new UserRepository(application);
    }

    // Clears the login state and continues with phone sign-in when a verified number is stored
    public static void checkVerification(SplashViewModel viewModel) {
        // Both flags are cleared before the verified check, so every call leaves the session
        // logged out whichever branch follows.
        SessionManager.setLogin(viewModel.getApplication(),false);
        SessionManager.setVerificationStat(viewModel.getApplication(),false);
        // Only a verified session with a stored number goes on to phone sign-in; a null number or
        // an unverified session posts navigateNext instead.
        if(SessionManager.isVerified(viewModel.getApplication())){
            final String mobileNo = SessionManager.getMobileNo(viewModel.getApplication());
            if (mobileNo != null) {
                FirebaseAuth firebaseAuth =FirebaseAuth.getInstance();
                // With no current Firebase user, an anonymous sign-in runs first and phoneSignIn
                // is posted from its listener only on success; with an existing user the event is
                // posted at once.
                if(firebaseAuth.getCurrentUser() == null){
                    firebaseAuth.signInAnonymously().addOnCompleteListener(new FirebaseSignInCompleteListener(viewModel, mobileNo));
                }else
             // already login
                    viewModel.phoneSignIn.setValue(new Event<>(mobileNo));
                }
                else
                    viewModel.navigateNext.setValue(new Event<>(true));
            } else viewModel.navigateNext.setValue(new Event<>(true));
        }
}
