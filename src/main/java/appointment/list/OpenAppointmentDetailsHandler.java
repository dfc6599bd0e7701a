/*
 * Navigates from the appointment list to the report upload screen, passing the chosen appointment
 * as the argument; each unhandled event results in one navigate call.
 */
package appointment.list;

import androidx.navigation.NavController;

import com.user.telocure.model.BookedAppointment;

import app.common.resource.EventObserver;

public final class OpenAppointmentDetailsHandler
    implements EventObserver.UnhandledContentListener<BookedAppointment> {
  public final NavController navController;

  public OpenAppointmentDetailsHandler(NavController navController) {
    this.navController = navController;
  }

  @Override
  public final void onEventUnhandledContent(BookedAppointment arg) {
    navController.navigate(
            AppointmentListFragmentDirections.actionAppointmentToUploadReport(arg));
  }
}
