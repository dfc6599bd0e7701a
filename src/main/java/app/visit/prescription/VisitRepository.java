/*
 * Loads the logged-in patient's visits from the Firestore "visits" collection, newest call first.
 * It exposes the outcome as LiveData that moves from loading to success or error.
 */
package app.visit.prescription;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.user.telocure.model.Visits;
import com.user.telocure.model.util.SessionManager;

import app.common.resource.Resource;

import java.util.List;
import java.util.concurrent.Executor;

public class VisitRepository {
    @NonNull
    public LiveData<Resource<List<Visits>>> loadVisits(@NonNull Context context) {
        // Starts in the loading state so that observers get a value before the query completes.
        MutableLiveData<Resource<List<Visits>>> result = new MutableLiveData<>(Resource.loading(null));
        final Task<QuerySnapshot> task = FirebaseFirestore.getInstance().collection("visits")
                .whereEqualTo("patientUid", SessionManager.getUID(context))
                .orderBy("callStartTime", Query.Direction.DESCENDING).get();
        final VisitsSuccessListener successListener = new VisitsSuccessListener(result);
        // Callbacks run on the main thread, which MutableLiveData.setValue requires.
        final Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, successListener);
        task.addOnFailureListener(executor, new VisitsFailureListener(result));
        return result;
    }
}
