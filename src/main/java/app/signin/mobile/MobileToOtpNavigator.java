/*
 * Handles a one-shot event whose content is a phone number, and navigates from the mobile entry
 * screen to the OTP screen with that number as its argument.
 */
package app.signin.mobile;

import androidx.navigation.NavController;

import app.common.resource.EventObserver.UnhandledContentListener;

public final class MobileToOtpNavigator implements UnhandledContentListener
{
    public final NavController navController;

    public MobileToOtpNavigator(NavController controller)
    {
        navController = controller;
    }
    @Override
    public void onEventUnhandledContent(Object content)
    {
        // The cast assumes the event carries a String; other content throws ClassCastException.
        String phoneNumber = (String) content;
        navController.navigate(new SignInMobileToOtpAction(phoneNumber, null));
    }
}
