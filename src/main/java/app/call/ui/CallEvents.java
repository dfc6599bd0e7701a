/*
 * Declares an empty interface with no methods, constants or supertypes.
 */
package app.call.ui;

public interface CallEvents {
}
