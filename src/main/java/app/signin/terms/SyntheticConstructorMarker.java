/*
 * Empty type; TermsToVerificationDirections takes it as a second constructor argument, and
 * TermsNavigateClickListener passes null for it.
 */
package app.signin.terms;

public class SyntheticConstructorMarker {
}
