/*
 * Empty class with no members, so an instance carries no data.
 */
package app.followup.ui;

public class FollowUpDirections {
}
