/*
 * Failure callback that ignores the exception and sets the LiveData to an error Resource asking
 * the user to check their internet connection. The Resource carries an empty BookedAppointment
 * list, so list observers can clear what they show.
 */
package appointment.data;

import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import com.google.android.gms.tasks.OnFailureListener;
import com.user.telocure.model.BookedAppointment;

import java.util.ArrayList;
import java.util.List;

public final class ConnectionErrorListener implements OnFailureListener {
    public final MutableLiveData result;

    public ConnectionErrorListener(final MutableLiveData<Resource<List<BookedAppointment>>> result) {
        this.result = result;
    }

    @Override
    public final void onFailure(Exception e) {
        result.setValue(Resource.error("Please check your internet connection.", new ArrayList<BookedAppointment>()));
    }
}
