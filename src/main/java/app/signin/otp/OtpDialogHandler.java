/*
 * Shows a dialog with the event's String message, using the OTP fragment's context.
 */
package app.signin.otp;

import com.user.telocure.ui.signin.fragment.otp.SignInOtpFragment;

import app.DialogUtils;
import app.common.resource.EventObserver.UnhandledContentListener;

public final class OtpDialogHandler implements UnhandledContentListener
{
    public final SignInOtpFragment fragment;

    public OtpDialogHandler(SignInOtpFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onEventUnhandledContent(Object content)
    {
        String message = (String) content;
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // event arrives.
        DialogUtils.getDialog(fragment.requireContext(), message);
    }
}
