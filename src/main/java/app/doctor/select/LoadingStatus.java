/*
 * Empty type with no members. SelectDoctorViewModel holds an instance as repository, and
 * ErrorOnlyFailureListener receives it and ignores it.
 */
package app.doctor.select;

public class LoadingStatus {
}
