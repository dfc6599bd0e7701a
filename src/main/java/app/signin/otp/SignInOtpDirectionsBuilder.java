/*
 * Empty type, passed as null to the OTP screen's navigation action constructors.
 */
package app.signin.otp;

public class SignInOtpDirectionsBuilder
{
}
