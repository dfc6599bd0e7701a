/*
 * Handles taps on the video button during a call. It passes the button's checked state to the
 * connector as camera privacy and swaps the live video frame for the doctor image, or back again.
 * Nothing happens while the activity has no connector.
 */
package app.call.ui;

import android.view.View;

import com.user.telocure.views.calllingclasses.CallActivity;

public final class CameraPrivacyClickListener implements View.OnClickListener {
    public final CallActivity callActivity;

    public CameraPrivacyClickListener(CallActivity callActivity) {
        this.callActivity = callActivity;
    }

    @Override
    public final void onClick(View view) {
        CallActivity activity = callActivity;
        if (activity.connector != null) {
            // The checked state is read after the tap, so checked means privacy on and unchecked
            // means video on.
            boolean checked = activity.binding.videoControlButton.isChecked();
            activity.connector.setCameraPrivacy(checked);
            // While privacy is on, camera switching is disabled and the doctor photo replaces the
            // video. INVISIBLE keeps the frame's size.
            if (checked) {
                activity.binding.cameraControlButton.setEnabled(false);
                activity.binding.videoFrame.setVisibility(View.INVISIBLE);
                activity.binding.doctorImage.setVisibility(View.VISIBLE);
            } else {
                // Turning privacy off re-enables camera switching, which the privacy-on branch
                // disabled.
                activity.binding.cameraControlButton.setEnabled(true);
                activity.binding.videoFrame.setVisibility(View.VISIBLE);
                activity.binding.doctorImage.setVisibility(View.INVISIBLE);
            }
        }
    }
}
