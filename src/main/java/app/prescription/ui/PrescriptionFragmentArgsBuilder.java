/*
 * An empty class with no fields or methods.
 */
package app.prescription.ui;

public class PrescriptionFragmentArgsBuilder {
}
