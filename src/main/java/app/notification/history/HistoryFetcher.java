/*
 * Acts as the switchMap function of the notification view model. Each time the trigger emits, it
 * starts a Firestore query for the current user's history at
 * notifications/<uid>/NotificationHistory, ordered by date with the newest first. It returns a new
 * LiveData that starts in loading. The success and failure listeners share that LiveData and later
 * replace loading with success or error.
 */
package app.notification.history;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.user.telocure.model.util.SessionManager;

import app.common.resource.Resource;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class HistoryFetcher implements Function {
    public final NotificationViewModel viewModel;

    @Override
    public final Object apply(Object input) {
        NotificationViewModel viewModel = this.viewModel;
        LoadGuard loadGuard = viewModel.loadGuard;
        Application application = viewModel.getApplication();
        Objects.requireNonNull(loadGuard);
        // A new LiveData for every call means each trigger starts a separate fetch; switchMap then
        // follows only the most recent one.
        MutableLiveData liveData = new MutableLiveData<>(Resource.loading(null));
        SessionManager.getUID(application);
        Task<QuerySnapshot> queryTask = FirebaseFirestore.getInstance().collection("notifications").document(SessionManager.getUID(application))
                .collection("NotificationHistory").orderBy("date", Query.Direction.DESCENDING).get();
        HistorySuccessListener successListener = new HistorySuccessListener(liveData);
        Objects.requireNonNull(queryTask);
        // The main-thread executor is needed because both listeners call setValue, which must run
        // on the main thread.
        Executor executor = TaskExecutors.MAIN_THREAD;
        queryTask.addOnSuccessListener(executor, successListener);
        queryTask.addOnFailureListener(executor, new HistoryFailureListener(liveData));
        return liveData;
    }

    public HistoryFetcher(NotificationViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
