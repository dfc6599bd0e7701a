/*
 * Stateless marker object created by CallEndViewModel and handed to call-end listeners.
 */
package app.call.payment;

public class CallEndToken {
}
