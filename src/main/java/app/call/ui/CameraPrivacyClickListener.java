package app.call.ui;

import android.view.View;

import com.user.telocure.views.calllingclasses.CallActivity;

import app.databinding.CallFragmentBinding;

/**
 * Camera privacy follows videoButton's checked state, not cameraButton's.
 */
public final class CameraPrivacyClickListener implements View.OnClickListener {
    public final CallActivity callActivity;

    public CameraPrivacyClickListener(CallActivity callActivity) {
        this.callActivity = callActivity;
    }

    @Override
    public final void onClick(View view) {
        CallActivity activity = callActivity;
        if (activity.connector != null) {
            boolean checked = ((CallFragmentBinding) activity.binding).videoControlButton.isChecked();
            activity.connector.setCameraPrivacy(checked);
            // While privacy is on, camera switching is disabled and the doctor photo replaces the
            // video. INVISIBLE keeps the frame's size.
            if (checked) {
                ((CallFragmentBinding) activity.binding).cameraControlButton.setEnabled(false);
                ((CallFragmentBinding) activity.binding).videoFrame.setVisibility(View.INVISIBLE);
                ((CallFragmentBinding) activity.binding).doctorImage.setVisibility(View.VISIBLE);
            } else {
                ((CallFragmentBinding) activity.binding).cameraControlButton.setEnabled(true);
                ((CallFragmentBinding) activity.binding).videoFrame.setVisibility(View.VISIBLE);
                ((CallFragmentBinding) activity.binding).doctorImage.setVisibility(View.INVISIBLE);
            }
        }
    }
}
