/*
 * Empty type, accepted as the second constructor argument of SignInMobileToOtpAction.
 */
package app.signin.mobile;

public class SignInMobileDirectionsBuilder
{
}
