/*
 * Applies one CallState to CallActivity's call screen when run. It logs the state and then sets
 * the end-call toggle, the camera, video and microphone buttons, the progress spinner, the status
 * text and the call timer so that they match that state. Connected also turns on the
 * keep-screen-on flag, and the four terminal states turn it off. Each instance holds a single
 * activity and state, so a new updater is built for each change.
 */
package app.call.ui;

import android.view.View;
import android.view.WindowManager;

import com.user.telocure.views.calllingclasses.CallActivity;

import app.helpers.AppHelpers;
import timber.log.Timber;

/**
 * Both fields are final, so one updater always applies the state it was built with, even if the
 * activity's state has moved on before run() executes.
 */
public final class CallStateUiUpdater implements Runnable {
    public final CallActivity callActivity;
    public final CallState callState;

    public CallStateUiUpdater(CallActivity callActivity, CallState callState) {
        this.callActivity = callActivity;
        this.callState = callState;
    }

    @Override
    public final void run() {
        CallActivity activity = this.callActivity;
        CallState state = this.callState;
        String stateName = CallActivity.stateLabels.get(state);
        String message = AppHelpers.createStringBuilder("AAAAAAAAAAAAAAAAAAA ").append(state.toString()).toString();
        Timber.Tree logger = Timber.asTree();
        logger.d(message);
        // INVISIBLE keeps a view's layout space; GONE does not. Reconnected falls to default and
        // leaves the screen unchanged.
        switch (state) {
            // The end toggle is checked but disabled, so the user cannot end or re-trigger the
            // call while connecting, and the media controls stay off until Connected enables them.
            case Connecting:
                logger.d("updateCallConnectingUi");
                activity.setViewVisible(true);
                activity.binding.calStatEndButton.setChecked(true);
                activity.binding.calStatEndButton.setEnabled(false);
                activity.binding.cameraControlButton.setEnabled(false);
                activity.binding.videoControlButton.setEnabled(false);
                activity.binding.microphoneControlButton.setEnabled(false);
                activity.binding.connectionProgress.setVisibility(View.VISIBLE);
                activity.binding.statusText.setVisibility(View.VISIBLE);
                activity.binding.statusText.setText("Connecting...");
                activity.binding.callTimerTextView.setVisibility(View.INVISIBLE);
                break;
            case Connected:
                logger.d("updateCallConnectedUi");
                activity.setViewVisible(true);
                activity.binding.calStatEndButton.setEnabled(true);
                activity.binding.calStatEndButton.setChecked(true);
                activity.binding.connectionProgress.setVisibility(View.GONE);
                activity.binding.statusText.setVisibility(View.GONE);
                // The text is set even though statusText was just hidden, so the label is already
                // correct if another path makes it visible again.
                activity.binding.statusText.setText("Connected...");
                activity.binding.cameraControlButton.setEnabled(true);
                activity.binding.videoControlButton.setEnabled(true);
                activity.binding.microphoneControlButton.setEnabled(true);
                activity.binding.callTimerTextView.setVisibility(View.VISIBLE);
                // keep the screen on while the call is connected
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                break;
            // Ending keeps the end toggle usable but turns the media controls off, so privacy and
            // camera changes cannot race the teardown.
            case Disconnecting:
                logger.d("updateCallDisconnectingUi");
                activity.setViewVisible(true);
                activity.binding.calStatEndButton.setEnabled(true);
                activity.binding.calStatEndButton.setChecked(true);
                activity.binding.cameraControlButton.setEnabled(false);
                activity.binding.videoControlButton.setEnabled(false);
                activity.binding.microphoneControlButton.setEnabled(false);
                activity.binding.callTimerTextView.setVisibility(View.INVISIBLE);
                activity.binding.statusText.setVisibility(View.VISIBLE);
                activity.binding.statusText.setText("Disconnecting...");
                break;
            // All four terminal states share one layout: no call in progress, controls off, status
            // shown as "Disconnected". Unlike the other branches, this one does not call
            // setViewVisible.
            case Disconnected:
            case DisconnectedUnexpected:
            case Failure:
            case FailureInvalidResource:
                logger.d("updateCallFailureInvalidResourceUi");
                activity.binding.calStatEndButton.setEnabled(true);
                // Unchecking the toggle marks the call as ended, so the next tap is read by
                // ConnectToggleClickListener as a request to connect rather than to hang up.
                activity.binding.calStatEndButton.setChecked(false);
                activity.binding.cameraControlButton.setEnabled(false);
                activity.binding.videoControlButton.setEnabled(false);
                activity.binding.microphoneControlButton.setEnabled(false);
                activity.binding.connectionProgress.setVisibility(View.GONE);
                activity.binding.statusText.setVisibility(View.VISIBLE);
                activity.binding.statusText.setText("Disconnected");
                activity.binding.callTimerTextView.setVisibility(View.INVISIBLE);
                // Clears the keep-screen-on flag that the Connected state set.
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                break;
            default:
                break;
        }
    }
}
