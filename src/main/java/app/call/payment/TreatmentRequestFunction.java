/*
 * Loads the current user's treatment request, ignoring the input value, and returns a LiveData
 * that starts in the loading state. The document id is the UID from SessionManager. Completion is
 * handled by CallEndCommitListener, given the view model's callEndToken and that id, and failure
 * by CallEndErrorListener; both write into the returned holder.
 */
package app.call.payment;

import android.app.Application;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.util.SessionManager;

import app.common.resource.Resource;

public final class TreatmentRequestFunction implements Function<Object, LiveData<Resource<TreatmentRequest>>> {

    public final CallEndViewModel viewModel;

    public TreatmentRequestFunction(CallEndViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final LiveData<Resource<TreatmentRequest>> apply(Object it) {
        CallEndToken callEndToken = this.viewModel.callEndToken;
        Application application = this.viewModel.getApplication();

        MutableLiveData result = new MutableLiveData<>(Resource.loading((TreatmentRequest) null));
        String uid = SessionManager.getUID(application);
        FirebaseFirestore.getInstance().collection("treatment_requests")
                .document(uid).get()
                .addOnCompleteListener(new CallEndCommitListener(callEndToken, uid, result))
                .addOnFailureListener(new CallEndErrorListener(result));
        return result;
    }
}
