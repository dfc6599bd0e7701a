/*
 * An empty class; the view model holds one as its session field.
 */
package app.prescription.ui;

public class PrescriptionSession {
}
