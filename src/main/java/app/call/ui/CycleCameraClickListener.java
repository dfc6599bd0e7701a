/*
 * Switches the call to the next camera through the connector when the camera button is tapped, and
 * ignores taps until a connector exists.
 */
package app.call.ui;

import android.view.View;

import com.user.telocure.views.calllingclasses.CallActivity;
import com.mibevo.MibevoClient.Connector.Connector;

public final class CycleCameraClickListener implements View.OnClickListener {
    public final CallActivity callActivity;

    public CycleCameraClickListener(CallActivity callActivity) {
        this.callActivity = callActivity;
    }

    @Override
    public final void onClick(View view) {
        Connector connector = callActivity.connector;
        if (connector != null) {
            connector.cycleCamera();
        }
    }
}
