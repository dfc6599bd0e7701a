/*
 * Handles a failed treatment-request write from createTreatmentRequest. It logs the exception
 * message and posts the generic "Can't create call" error with no data. It is attached on the main
 * thread, where setValue is allowed.
 */
package app.call.findingdoctor.nav;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnFailureListener;

import app.common.resource.Resource;
import timber.log.Timber;

public final class TreatmentRequestFailureListener implements OnFailureListener {
    public final MutableLiveData result;

    @Override
    public final void onFailure(@NonNull Exception exception) {
        MutableLiveData result = this.result;
        Timber.d("createTreatmentRequest fail : " + exception.getMessage());
        result.setValue(Resource.error("Error : Can't create call.", null));
    }

    public TreatmentRequestFailureListener(MutableLiveData result) {
        this.result = result;
    }
}
