/*
 * Serves ZalmeNoViewModel's switchMap: each trigger value starts a new Firestore query and yields
 * a fresh LiveData that the success and failure listeners fill in.
 */
package app.zalmeno;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import app.common.resource.Resource;

public final class DoctorsQueryFunction
implements Function {
    public final ZalmeNoViewModel viewModel;

    public DoctorsQueryFunction(ZalmeNoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object object) {
        // Starts in the loading state so observers have a value before the query returns; the
        // trigger value itself is not read.
        MutableLiveData liveData = new MutableLiveData<>(Resource.loading(null));
        // Fetches just the doctors whose online field is true and whose engaged field is false.
        Task<QuerySnapshot> task = FirebaseFirestore.getInstance().collection("doctors")
                .whereEqualTo("online", Boolean.TRUE).whereEqualTo("engaged", Boolean.FALSE).get();
        // Both listeners run on the main thread, which lets them call setValue directly.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new DoctorsSuccessListener(liveData));
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new DoctorsFailureListener(liveData));
        return liveData;
    }
}
