/*
 * Handles a fetched call token. It saves the token string through SessionManager, opens the call
 * screen via CallScreenLauncher with the fragment's doctor, call type and token, and then finishes
 * the host activity.
 */
package app.call.acceptcall;

import app.call.ui.CallScreenLauncher;
import app.common.resource.EventObserver;

import com.user.telocure.model.Token;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.ui.call.fragment.acceptcall.DoctorAcceptCallFragment;

public final class VideoTokenHandler implements EventObserver.UnhandledContentListener {
    public final DoctorAcceptCallFragment fragment;

    @Override
    public final void onEventUnhandledContent(Object it) {
        Token token = (Token) it;
        SessionManager.setVideoToken(this.fragment.requireContext(), token.getToken());
        this.fragment.activityScreenSwitcher().open(new CallScreenLauncher(false, this.fragment.doctor, this.fragment.callType, token.getToken()));
        // Queued after open has been called, so the call-screen launch is already requested when
        // this activity is cancelled and finished.
        this.fragment.requireActivity().runOnUiThread(new FinishActivityRunnable(this.fragment));
    }

    public VideoTokenHandler(DoctorAcceptCallFragment fragment) {
        this.fragment = fragment;
    }
}
