/*
 * Sets microphone privacy from the microphone button's state when that button is tapped. A checked
 * button mutes the microphone and an unchecked one unmutes it. Taps are ignored while the activity
 * has no connector.
 */
package app.call.ui;

import android.view.View;

import com.user.telocure.views.calllingclasses.CallActivity;
import com.mibevo.MibevoClient.Connector.Connector;

public final class MicPrivacyClickListener implements View.OnClickListener {
    public final CallActivity callActivity;

    public MicPrivacyClickListener(CallActivity callActivity) {
        this.callActivity = callActivity;
    }

    @Override
    public final void onClick(View view) {
        CallActivity activity = callActivity;
        Connector connector = activity.connector;
        if (connector != null) {
            connector.setMicrophonePrivacy(activity.binding.microphoneControlButton.isChecked());
        }
    }
}
