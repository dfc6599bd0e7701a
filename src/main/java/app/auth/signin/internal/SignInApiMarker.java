/*
 * An empty interface with no methods, which carries no behaviour.
 */
package app.auth.signin.internal;

public interface SignInApiMarker {
}
