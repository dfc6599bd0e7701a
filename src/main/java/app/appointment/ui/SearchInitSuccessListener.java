/*
 * On success of the task it listens to, sends four messages to L.i. Two of them carry the patient
 * and visit ids read from host.treatmentRequest when the callback fires, and no state is changed.
 */
package app.appointment.ui;

import com.google.android.gms.tasks.OnSuccessListener;
import com.user.telocure.model.util.helper.L;

public class SearchInitSuccessListener implements OnSuccessListener<Void> {

    public final MapFragment host;

    public SearchInitSuccessListener(MapFragment host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Void aVoid) {
        L.i( "Success to init");

        L.i("Success to init" +
                host.treatmentRequest.getPatientId());

        L.i("Success to init" +
                host.treatmentRequest.getVisitId());

        L.i("@@@@_HomeVM_STAT_@@@@ searchInit onSuccess");
    }
}
