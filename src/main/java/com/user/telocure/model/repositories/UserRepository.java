/*
 * Gives view code one access point for user data: the local Room copy of a user, plus Firestore
 * reads and writes for users, treatment requests, call states and vitals. Local inserts go through
 * the database write executor. Each remote method creates its own FirebaseRepository. Methods that
 * return MutableLiveData hand back an empty holder at once and fill it when the Firestore callback
 * fires, so observers see no value until then.
 */
package com.user.telocure.model.repositories;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.user.telocure.model.HeloDocRoomDatabase;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.User;
import com.user.telocure.model.Vital;
import com.user.telocure.model.dao.UserDao;
import com.user.telocure.model.dao.UserFetchListener;
import com.user.telocure.model.dao.UserUpdateListener;
import com.user.telocure.model.dao.VitalFetchListener;
import com.user.telocure.model.dao.VitalStoreListener;
import com.user.telocure.model.repositories.firebase.FirebaseRepository;

public class UserRepository {
    private LiveData<User> users;
    private UserDao userDao;
    /**
     * Shared instance, created lazily by getInstance; the constructor is public as well, so
     * separate instances can also be built.
     */
    private static UserRepository mInstance;


    public static UserRepository getInstance(Application application) {
        if (mInstance == null) {
            mInstance = new UserRepository(application);
        }

        return mInstance;
    }

    public UserRepository(Application application) {
        HeloDocRoomDatabase db = HeloDocRoomDatabase.getDatabase(application);
        userDao = db.userDao();
    }
    /**
     * Despite its name, this returns the Room LiveData for the one user with this uid, and it also
     * stores that LiveData in the field.
     */
    public LiveData<User> getAllUsers(String uid) {

        users = userDao.getUser(uid);


        return users;
    }


    public void insert(User user){
        HeloDocRoomDatabase.databaseWriteExecutor.execute(() ->
            userDao.insert(user)
        );
    }

    /**
     * The new token is written to the user document and to each of the patient's booked
     * appointments; the outcome goes to userUpdateListener.
     */
    public void updateUserRemote(UserUpdateListener userUpdateListener,String uid , String fcmToken){
        FirebaseRepository mFirebaseRepository = new FirebaseRepository();
        mFirebaseRepository.updateUser(userUpdateListener,uid,fcmToken);
    }

    public MutableLiveData<TreatmentRequest> getTreatmentRequest(String id){
        MutableLiveData<TreatmentRequest> treatmentMutableLiveData = new MutableLiveData<>();

        FirebaseRepository mRepo = new FirebaseRepository();
        mRepo.getTreatmentRequest(new FirebaseRepository.UserCallback() {
            @Override
            public void onCallback(TreatmentRequest mTreatmentRequest) {
                // This receives null when the read fails or finds nothing, so observers must
                // accept a null value.
                treatmentMutableLiveData.setValue(mTreatmentRequest);
            }
        },id);

        return treatmentMutableLiveData;
    }

    /**
     * Sets the stat field of treatment request id to status; the LiveData then holds "success", or
     * null if the write fails.
     */
    public MutableLiveData<String> updateCallState(String id,String status){
        MutableLiveData<String> callStatusLiveData = new MutableLiveData<>();
        FirebaseRepository mRepo = new FirebaseRepository();
        mRepo.updateCallState(new FirebaseRepository.UpdateCallState() {
            @Override
            public void onCallback(String callStatus) {
                callStatusLiveData.setValue(callStatus);
            }
        },id,status);
        return callStatusLiveData;
    }

    /**
     * Ends the call on two treatment-request documents, id and statId, in one batch, so both
     * change or neither does; the LiveData gets "success" or null.
     */
    public MutableLiveData<String> updateCallStateEnd(String id,String statId,String endTime){
        MutableLiveData<String> callStatusLiveData = new MutableLiveData<>();
        FirebaseRepository mRepo = new FirebaseRepository();
        mRepo.updateCallStateEnd(new FirebaseRepository.UpdateCallState() {
            @Override
            public void onCallback(String callStatus) {
                callStatusLiveData.setValue(callStatus);
            }
        },id,statId,endTime);
        return callStatusLiveData;
    }

    public void setVitals(VitalStoreListener mVit , Vital mVital, Context context){
        FirebaseRepository mFirebase = new FirebaseRepository();
        mFirebase.setVitals(mVit,mVital,context);
    }

    /**
     * Reports the result twice: through the returned LiveData and, when mVit is non-null, through
     * mVit as well.
     */
    public MutableLiveData<Vital> getVitals(VitalFetchListener mVit , String id){
        MutableLiveData<Vital> vitalDraft = new MutableLiveData<>();
        FirebaseRepository mFirebase = new FirebaseRepository();

        mFirebase.getVitals(new VitalFetchListener() {
            @Override
            public void onVitalFetchSuccess(Vital vital) {
                vitalDraft.setValue(vital);
                if (mVit != null) {
                    mVit.onVitalFetchSuccess(vital);
                }
            }

            @Override
            public void onVitalFetchFailed(String message) {
                // On failure the LiveData carries only null, while mVit also gets the message
                // text.
                vitalDraft.setValue(null);
                if (mVit != null) {
                    mVit.onVitalFetchFailed(message);
                }
            }
        },id);
        return vitalDraft;
    }

    /**
     * The user arrives only through fetchListener and is not inserted into Room here.
     */
    public void getUserRemote(UserFetchListener fetchListener , String uid){
        FirebaseRepository mFirebaseRepository = new FirebaseRepository();

        mFirebaseRepository.getUser(fetchListener,uid);
    }

}
