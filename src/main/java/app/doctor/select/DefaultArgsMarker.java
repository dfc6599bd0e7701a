/*
 * Empty type with no members. ActionSelectDoctorToZalmeNo takes it as a constructor parameter that
 * it never reads.
 */
package app.doctor.select;

public class DefaultArgsMarker {
}
