/*
 * Empty type; OtpSmsMessageBuilder reads one from the view model and passes it to SendOtpResource.
 */
package app.signin.otp;

public class SignInRepository
{
}
