/*
 * Class with no state or behaviour; its instances carry nothing but their identity.
 */
package app.call.findingdoctor.nav;

public class EmptyFindingDoctorHolder {
	public EmptyFindingDoctorHolder() {
	}
}
