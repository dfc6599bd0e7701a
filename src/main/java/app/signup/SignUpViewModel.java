/*
 * Backs the sign-up screen: it keeps the form fields, their errors and the district list in
 * LiveData, saves the user to Firestore and uploads a chosen profile picture. A picture flows from
 * setProfilePictureUri through CopyProfileImageRunnable into tempImageFile. profileImageUri then
 * triggers a switchMap to an upload, whose errors UploadErrorObserver reports. saveUser reports
 * through signUpStatus, successEvent and errorMessageEvent via its listeners. Observers attached
 * with observeForever in the constructor are removed in onCleared.
 */
package app.signup;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.user.telocure.TelocureApplication;
import com.user.telocure.model.User;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.profile.ProfileImageUploadResponse;
import com.user.telocure.model.repositories.UserRepository;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;

import app.common.resource.Event;
import app.common.resource.Resource;
import app.net.live.AppExecutors;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;

import timber.log.Timber;

public class SignUpViewModel extends AndroidViewModel {
    public MutableLiveData<Event<Object>> profileStatus = new MutableLiveData<>();
    public MutableLiveData<Event<Object>> successEvent = new MutableLiveData<>();
    public MutableLiveData<Event<String>> errorMessageEvent = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Set on the main thread by PostUriRunnable; each new value starts an upload through
     * profileImageResult.
     */
    public final MutableLiveData<Uri> profileImageUri;
    public MutableLiveData<Event<Object>> uploadEvent = new MutableLiveData<>();
    public MutableLiveData<Event<Object>> toastEvent = new MutableLiveData<>();
    public final AppExecutors appExecutors;
    public final User currentUser;
    public final FirebaseFirestore firestore;
    /**
     * Id of the Firestore users document that saveUser writes; resolved in the constructor from
     * SessionManager or from a generated id.
     */
    public String uid;
    public UserRepository userRepository;

    public MutableLiveData<Resource<Object>> signUpStatus = new MutableLiveData<>();
    /**
     * Cache file the picked image is copied into and uploaded from; null if it could not be
     * created.
     */
    public File tempImageFile;

    /**
     * Supplies the uid, the current user and Firestore to the upload resource;
     * UploadProfileImageFunction returns an empty LiveData when this is null.
     */
    public UserSessionHolder userSession;

    public SignUpViewModel(Application appContext) {
        super(appContext);
        // a further instance is created here and never stored
        new MutableLiveData<>();
        profileImageUri = new MutableLiveData<>();
        appExecutors = TelocureApplication.appState;
        // switchMap maps each new Uri to a fresh upload LiveData and drops the previous one, so
        // only the latest picture's result reaches observers.
        profileImageResult = Transformations.switchMap(profileImageUri, new UploadProfileImageFunction(this));

        currentUser = UserCurrent.getInstance();
        firestore = FirebaseFirestore.getInstance();
        userRepository = new UserRepository(appContext);
        userSession = new UserSessionHolder(appContext.getApplicationContext());

        Context context = appContext.getApplicationContext();


        File imageFile = null;

        try {
            // createTempFile already creates an empty, uniquely named file in the cache directory,
            // so the following createNewFile just returns false.
            File file=  File.createTempFile("camera_user_picture-final", ".png", context.getCacheDir());
            file.createNewFile();
            imageFile=file;
        } catch (IOException exception) {
            exception.printStackTrace();
            Timber.d(exception);
        }

        tempImageFile = imageFile;

        // profileImageObserver and the field observers are set by field initializers, which Java
        // runs before this constructor body, so none is null here even though they are declared
        // below. Observing forever also keeps the switchMap active with no screen attached.
        profileImageResult.observeForever(profileImageObserver);

        // Clear a field's error message whenever its input changes
        firstNameState.observeForever(this.firstNameObserver);
        emailState.observeForever(this.emailObserver);
        lastNameState.observeForever(this.lastNameObserver);
        phoneState.observeForever(this.phoneObserver);
        addressState.observeForever(this.addressObserver);
        cityState.observeForever(this.cityObserver);

        // UserSessionHolder, built just above, has already stored a uid through
        // SessionManager.setUID.
        uid = SessionManager.getUID(appContext);
        L.i("UID "+uid);

        // With no stored uid, a random id is taken from an unsaved reference in the "user"
        // collection and saved to the session, so later reads return it.
        if(uid == null){
            DocumentReference reference = firestore.collection("user").document();
            L.i("Created random document id: " + reference.getId());
            uid = reference.getId();
            SessionManager.setUID(appContext, uid);
        }

        Task<QuerySnapshot> data =  FirebaseFirestore.getInstance()
                .collection("districts")
                .orderBy(FieldPath.of("name"), Query.Direction.ASCENDING)
                .whereEqualTo("active", true)
                .get();

        OnSuccessListener listener = new DistrictsLoadedListener(this);
        Executor exe = TaskExecutors.MAIN_THREAD;

        // Both listeners run on the main thread so DistrictsLoadedListener can call setValue; on
        // failure nothing happens and districtList stays unset.
        data.addOnSuccessListener(exe,listener);
        data.addOnFailureListener(exe,IgnoreFailureListener.INSTANCE);

    }

    public LiveData<Resource<ProfileImageUploadResponse>> profileImageResult;
    public final Observer<Resource<ProfileImageUploadResponse>> profileImageObserver =
            new UploadErrorObserver(this);

    public MutableLiveData<String> firstNameState = new MutableLiveData<>();
    public MutableLiveData<String> firstNameError = new MutableLiveData<>();
    public Observer<String> firstNameObserver =
            new ClearFirstNameErrorObserver(this);


    public MutableLiveData<List<String>> districtList = new MutableLiveData<>();

    public MutableLiveData<String> lastNameState = new MutableLiveData<>();
    public MutableLiveData<String> lastNameError = new MutableLiveData<>();
    public Observer<String> lastNameObserver =
            new ClearLastNameErrorObserver(this);


    public MutableLiveData<String> emailState = new MutableLiveData<>();
    public MutableLiveData<String> emailError = new MutableLiveData<>();
    public Observer<String> emailObserver =
            new ClearEmailErrorObserver(this);


    public MutableLiveData<String> phoneState = new MutableLiveData<>();
    public MutableLiveData<String> phoneError = new MutableLiveData<>();
    public Observer<String> phoneObserver =
            new ClearPhoneErrorObserver(this);


    public MutableLiveData<String> addressState = new MutableLiveData<>();
    public MutableLiveData<String> addressError = new MutableLiveData<>();
    public Observer<String> addressObserver =
            new ClearAddressErrorObserver(this);


    public MutableLiveData<String> cityState = new MutableLiveData<>();
    public MutableLiveData<String> cityError = new MutableLiveData<>();
    public Observer<String> cityObserver =
            new ClearCityErrorObserver(this);


    /**
     * Initial form state: terms accepted, not loading, submit disabled.
     */
    public MutableLiveData<Boolean> termsAccepted = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>(false);

    /**
     * Marks signUpStatus as loading, then overwrites the users document for uid with the given
     * user; the outcome arrives on the main thread through SignUpSuccessListener or
     * SignUpFailureListener.
     */
    public final void saveUser(User user) {
        signUpStatus.setValue(Resource.loading(null));

        Task<Void> data =  firestore.collection("users")
                .document(uid)
                .set(user);

        OnSuccessListener listener = new SignUpSuccessListener(this,user);
        Executor exe = TaskExecutors.MAIN_THREAD;

        data.addOnSuccessListener(exe,listener);
        data.addOnFailureListener(exe,new SignUpFailureListener(this));
    }

    public void setProfilePictureUri(Uri uri) {
        // The uri must be non-null, since it is logged through toString before anything else runs.
        Timber.d(uri.toString());
        // The copy runs on the diskIO executor to keep file I/O off the main thread.
        appExecutors.diskIO.execute(new CopyProfileImageRunnable(this,uri));
    }

    @Override
    public void onCleared() {
        // Observers added with observeForever are tied to no lifecycle, so each is removed here;
        // otherwise these LiveData would keep the view model reachable after it is cleared.
        profileImageResult.removeObserver(profileImageObserver);
        firstNameState.removeObserver(firstNameObserver);
        emailState.removeObserver(emailObserver);
        lastNameState.removeObserver(lastNameObserver);
        phoneState.removeObserver(phoneObserver);
        addressState.removeObserver(addressObserver);
        cityState.removeObserver(cityObserver);
        super.onCleared();
    }


}
