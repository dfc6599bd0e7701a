/*
 * Declares no members. The view model holds one instance, and TokenSwitchFunction hands it to
 * MibevoTokenResource.
 */
package app.call.acceptcall;

public class CallTokenStore {}
