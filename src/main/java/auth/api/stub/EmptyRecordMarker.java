/*
 * Declares an empty final class with no fields or methods.
 */
package auth.api.stub;

public final class EmptyRecordMarker {
}
