package app.payment.method;

/**
 * Marker type taken by the {@link ActionToPaymentSuccess} constructor.
 */
public class NavigationDefaults {

}
