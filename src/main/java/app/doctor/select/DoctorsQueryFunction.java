/*
 * Runs the available-doctors query each time the view model's trigger changes. Each run returns a
 * fresh LiveData for switchMap to follow, and the success and failure listeners fill it in.
 */
package app.doctor.select;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

public final class DoctorsQueryFunction implements Function {
    public final SelectDoctorViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        // Starts in the loading state, so observers get a value before the query completes.
        MutableLiveData mutableLiveData = new MutableLiveData(Resource.loading(null));
        // A doctor counts as available only if online is true and engaged is false; both filters
        // must match.
        Task<QuerySnapshot> addOnFailureListener = FirebaseFirestore.getInstance().collection("doctors").whereEqualTo("online", Boolean.TRUE).whereEqualTo("engaged", Boolean.FALSE).get();
        // Both listeners run on the main thread, where setValue is allowed. A failure reports "no
        // doctor available" rather than a generic error.
        addOnFailureListener.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new DoctorsListListener(mutableLiveData)).addOnFailureListener(TaskExecutors.MAIN_THREAD, new NoDoctorsFailureListener(mutableLiveData));
        return mutableLiveData;
    }

    public DoctorsQueryFunction(SelectDoctorViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
