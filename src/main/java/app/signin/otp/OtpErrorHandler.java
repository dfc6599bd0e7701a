/*
 * Shows an error message delivered by an event on the OTP fragment's input view, and writes it to
 * the Timber debug log.
 */
package app.signin.otp;

import com.user.telocure.ui.signin.fragment.otp.SignInOtpFragment;

import app.common.resource.EventObserver.UnhandledContentListener;

public final class OtpErrorHandler implements UnhandledContentListener
{
    public final SignInOtpFragment fragment;

    public OtpErrorHandler(SignInOtpFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onEventUnhandledContent(Object content)
    {
        String message = (String) content;
        timber.log.Timber.d(message);

        // Focus comes first because a TextView shows its error popup only while it has focus.
        fragment.binding.otpView.requestFocus();
        fragment.binding.otpView.setError(message);
    }
}
