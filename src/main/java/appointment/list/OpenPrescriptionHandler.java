/*
 * Navigates to the prescription screen, handing over the PrescriptionArg from each unhandled event
 * through the list fragment's navigation action.
 */
package appointment.list;

import androidx.navigation.NavController;

import com.user.telocure.model.PrescriptionArg;

import app.common.resource.EventObserver;

public final class OpenPrescriptionHandler
    implements EventObserver.UnhandledContentListener<PrescriptionArg> {
  public final NavController navController;

  public OpenPrescriptionHandler(NavController navController) {
    this.navController = navController;
  }

  @Override
  public final void onEventUnhandledContent(PrescriptionArg arg) {
    navController.navigate(
        AppointmentListFragmentDirections.actionAppointmentToPrescription(arg));
  }
}
