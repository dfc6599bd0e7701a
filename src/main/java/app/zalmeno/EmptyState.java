package app.zalmeno;

/**
 * Has no members; ZalmeNoViewModel holds one in its placeholder field.
 */
public class EmptyState {
}
