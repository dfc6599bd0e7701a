/*
 * Click handler that asks its MapFragment host to enable location whenever the view it is attached
 * to is clicked.
 */
package app.appointment.ui;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {
    public final MapFragment host;
    public ActionClickListener(MapFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.enableMyLocation();

    }
}
