/*
 * When its event fires, navigates from the OTP screen to the verification screen, passing the
 * event's String content as the mobileNumber argument.
 */
package app.signin.otp;

import androidx.navigation.NavController;

import app.common.resource.EventObserver.UnhandledContentListener;

public final class OtpToVerificationNavigator implements UnhandledContentListener
{
    public final NavController navController;

    public OtpToVerificationNavigator(NavController navController)
    {
        this.navController = navController;
    }

    @Override
    public void onEventUnhandledContent(Object content)
    {
        // Non-String content throws ClassCastException; a null number makes the action constructor
        // throw IllegalArgumentException.
        String mobileNumber = (String) content;
        navController.navigate(new SignInOtpToVerificationAction(mobileNumber, null));
    }
}
