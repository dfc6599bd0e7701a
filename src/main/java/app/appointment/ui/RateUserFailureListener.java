/*
 * On failure of the task it listens to, passes the exception text to L.i and hides
 * host.noLocationLayout by setting it to GONE; nothing is retried.
 */
package app.appointment.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.user.telocure.model.util.helper.L;

public class RateUserFailureListener implements OnFailureListener {

    public final MapFragment host;

    public RateUserFailureListener(MapFragment host) {
        this.host = host;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        L.i("Failed to rate user!!" + e);
        host.noLocationLayout.setVisibility(View.GONE);
    }
}
