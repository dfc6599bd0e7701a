package app.prescription.ui;

import android.app.Application;

import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.model.util.SessionManager;

import d.c.a.c.Function;
import d.t.MutableLiveData;

import app.common.resource.Resource;

import e.h.a.b.p.Task;
import e.h.a.b.p.i0;
import e.h.c.y.Query;
import e.h.c.y.QuerySnapshot;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Each apply starts a new Firestore query and returns a LiveData. It starts as loading(null) and
 * later receives one success or one error.
 */
public final class PrescriptionVisitsLoader implements Function {
    public final PrescriptionViewModel viewModel;

    public PrescriptionVisitsLoader(PrescriptionViewModel prescriptionViewModel) {
        this.viewModel = prescriptionViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        PrescriptionViewModel prescriptionViewModel = this.viewModel;
        PrescriptionSession prescriptionSession = prescriptionViewModel.session;
        Application application = prescriptionViewModel.application;
        Objects.requireNonNull(prescriptionSession);
        MutableLiveData mutableLiveData = new MutableLiveData<>(Resource.loading(null));
        // Visits of the current session user, newest callStartTime first. Firestore needs a
        // composite index for an equality filter ordered on another field.
        Task<QuerySnapshot> task = FirebaseFirestore.getInstance().collection("visits").whereEqualTo("patientUid", SessionManager.getUID(application)).orderBy("callStartTime", Query.Direction.DESCENDING).get();
        VisitsSuccessListener visitsSuccessListener = new VisitsSuccessListener(mutableLiveData);
        i0 taskImpl = (i0) task;
        Objects.requireNonNull(taskImpl);
        Executor executor = e.h.a.b.p.k_2.a;
        taskImpl.addOnSuccessListener(executor, visitsSuccessListener);
        taskImpl.addOnFailureListener(executor, new VisitsFailureListener(mutableLiveData));
        return mutableLiveData;
    }
}
