/*
 * Failure callback that reports every failure as a connection problem, whatever the exception
 * says. It sets an error Resource with an empty BookedAppointment list on an untyped
 * MutableLiveData.
 */
package appointment.data;

import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import com.google.android.gms.tasks.OnFailureListener;
import com.user.telocure.model.BookedAppointment;

import java.util.ArrayList;

public final class NetworkErrorListener implements OnFailureListener {
    public final MutableLiveData result;

    public NetworkErrorListener(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void onFailure(Exception e) {
        result.setValue(Resource.error("Please check your internet connection ", new ArrayList<BookedAppointment>()));
    }
}
