/*
 * Holds the verification screen's state. setMobileNumber marks loading and starts an anonymous
 * Firebase sign-in. The sign-in listeners later post to errorMessage, verifiedResult or
 * notFoundResult and use userRepository to store the found user.
 */
package signin.verification.listeners;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.common.resource.Event;
import app.common.resource.Resource;

import com.google.firebase.auth.FirebaseAuth;
import com.user.telocure.model.repositories.UserRepository;

/**
 * ViewModel that signs in anonymously with Firebase and looks up the user by mobile number
 */
public class VerificationViewModel extends AndroidViewModel {
    public MutableLiveData<Event<String>> errorMessage;

    public MutableLiveData<Event<Boolean>> signInResult;

    public MutableLiveData<Event<Boolean>> verifiedResult;

    public MutableLiveData<Event<String>> notFoundResult;

    /**
     * Starts as success(true), which the listeners treat as idle; setMobileNumber switches it to
     * loading(null).
     */
    public MutableLiveData<Resource<Boolean>> loadingState;

    public final UserRepository userRepository;


    public VerificationViewModel(@NonNull Application application) {
        super(application);
        errorMessage = new MutableLiveData<>();
        signInResult = new MutableLiveData<>();
        verifiedResult = new MutableLiveData<>();
        notFoundResult = new MutableLiveData<>();
        loadingState = new MutableLiveData<>(Resource.success(true));

        userRepository = new UserRepository(application);
    }

    /**
     * The anonymous sign-in comes before the user lookup. The mobile number and context travel to
     * FirebaseSignInCompleteListener, which runs the Firestore query on success.
     */
    public void setMobileNumber(Context context, String mobileNumber) {
        loadingState.setValue(Resource.loading(null));
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        firebaseAuth.signInAnonymously()
                .addOnCompleteListener(new FirebaseSignInCompleteListener(this, mobileNumber, firebaseAuth, context));
    }
}
