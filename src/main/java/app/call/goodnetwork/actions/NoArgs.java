/*
 * Empty marker type, used only as the unread second constructor parameter of the direction
 * classes.
 */
package app.call.goodnetwork.actions;

public class NoArgs {
}
