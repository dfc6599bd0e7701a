/*
 * Opens CallActivity on top of the map screen, using the host fragment's activity as the intent's
 * context.
 */
package app.appointment.ui;

import android.content.Intent;
import android.view.View;

import com.user.telocure.views.calllingclasses.CallActivity;

public class OpenCallClickListener implements View.OnClickListener {
    public final MapFragment host;

    public OpenCallClickListener(MapFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        this.host.startActivity(new Intent(this.host.getActivity(), CallActivity.class));
    }
}
