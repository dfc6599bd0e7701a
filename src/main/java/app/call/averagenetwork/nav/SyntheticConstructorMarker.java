/*
 * Empty type used as the directions constructors' last parameter.
 */
package app.call.averagenetwork.nav;

public class SyntheticConstructorMarker {}
