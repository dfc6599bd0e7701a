package app.common;

/**
 * Marker type of the shared callback instances; it declares no members.
 */
public interface Callback {
}
