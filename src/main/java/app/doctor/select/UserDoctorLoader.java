/*
 * Starts the balance chain. Each balanceTrigger value reads the signed-in user's document and
 * returns a LiveData, first holding loading, that the later listeners fill in. Success passes to
 * UserLoadListener; failure posts a generic error through ErrorOnlyFailureListener.
 */
package app.doctor.select;

import android.app.Application;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.model.util.SessionManager;

public final class UserDoctorLoader implements Function {
    public final SelectDoctorViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        SelectDoctorViewModel selectDoctorViewModel = this.viewModel;
        LoadingStatus repository = selectDoctorViewModel.repository;
        Application application = selectDoctorViewModel.getApplication();
        MutableLiveData mutableLiveData = new MutableLiveData(Resource.loading(null));
        // The user id is read from SessionManager on every call, so each trigger uses the current
        // session.
        FirebaseFirestore.getInstance().collection("users").document(SessionManager.getUID(application)).get().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UserLoadListener(application, mutableLiveData)).addOnFailureListener(TaskExecutors.MAIN_THREAD, new ErrorOnlyFailureListener(repository, mutableLiveData));
        return mutableLiveData;
    }

    public UserDoctorLoader(SelectDoctorViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
