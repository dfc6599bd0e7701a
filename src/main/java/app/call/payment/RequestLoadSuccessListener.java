/*
 * After a Void task succeeds, reloads the treatment request document with the given id and routes
 * the outcome. Success goes to TreatmentRequestSuccessListener on the main thread, failure goes to
 * CallEndErrorNotifier, and completion goes to the shared NoOpCompleteListener instance.
 */
package app.call.payment;

import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.model.TreatmentRequest;

public final class RequestLoadSuccessListener implements OnSuccessListener<Void> {
    public final String requestId;
    public final MutableLiveData<Resource<TreatmentRequest>> resultLiveData;

    public RequestLoadSuccessListener(String requestId, MutableLiveData<Resource<TreatmentRequest>> resultLiveData) {
        this.requestId = requestId;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public final void onSuccess(Void it) {
        // The failure listener is registered without an executor, so it also runs on the main
        // thread.
        FirebaseFirestore.getInstance().collection("treatment_requests")
                .document(requestId).get()
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD, new TreatmentRequestSuccessListener(resultLiveData))
                .addOnCompleteListener(NoOpCompleteListener.instance)
                .addOnFailureListener(new CallEndErrorNotifier(resultLiveData));
    }
}
