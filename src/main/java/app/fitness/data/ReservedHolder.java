/*
 * Declares an empty final class with no fields or methods.
 */
package app.fitness.data;

public final class ReservedHolder {
}
