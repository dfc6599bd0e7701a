/*
 * Each call to apply starts a Firestore query for the signed-in patient's visits and returns a
 * fresh LiveData. That LiveData first holds a loading Resource and later holds the outcome. The
 * input value is ignored. Results arrive through VisitsSuccessListener or VisitsFailureListener,
 * which replace the loading value with a success or error Resource.
 */
package app.prescription.ui;

import android.app.Application;

import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.model.util.SessionManager;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class PrescriptionVisitsLoader implements Function {
    public final PrescriptionViewModel viewModel;

    public PrescriptionVisitsLoader(PrescriptionViewModel prescriptionViewModel) {
        this.viewModel = prescriptionViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        PrescriptionViewModel prescriptionViewModel = this.viewModel;
        PrescriptionSession prescriptionSession = prescriptionViewModel.session;
        Application application = prescriptionViewModel.getApplication();
        // The session is only checked for null. A missing session fails here with
        // NullPointerException before any query starts.
        Objects.requireNonNull(prescriptionSession);
        MutableLiveData mutableLiveData = new MutableLiveData<>(Resource.loading(null));
        Task<QuerySnapshot> task = FirebaseFirestore.getInstance().collection("visits").whereEqualTo("patientUid", SessionManager.getUID(application)).orderBy("callStartTime", Query.Direction.DESCENDING).get();
        VisitsSuccessListener visitsSuccessListener = new VisitsSuccessListener(mutableLiveData);
        Task<QuerySnapshot> taskImpl = task;
        Objects.requireNonNull(taskImpl);
        // Both listeners run on the main thread because they call LiveData.setValue, which must
        // not be called from a background thread.
        Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
        taskImpl.addOnSuccessListener(executor, visitsSuccessListener);
        taskImpl.addOnFailureListener(executor, new VisitsFailureListener(mutableLiveData));
        return mutableLiveData;
    }
}
