/*
 * Opens the call screen for a chosen appointment through the fragment's activity screen switcher.
 * The route carries the appointment's booked id and the flag false.
 */
package appointment.list;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.user.telocure.model.BookedAppointment;
import com.user.telocure.ui.dashboard.fragment.appointment.list.AppointmentListFragment;

import app.call.payment.CallingRoute;
import app.common.resource.EventObserver;

public final class OpenAppointmentHandler implements EventObserver.UnhandledContentListener<BookedAppointment> {
  public final AppointmentListFragment fragment;

  public OpenAppointmentHandler(AppointmentListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onEventUnhandledContent(BookedAppointment appointment) {
    FragmentActivity activity = fragment.requireActivity();
    // cancelAll removes every notification this app has posted, not just those tied to this
    // appointment.
    NotificationManagerCompat.from(activity).cancelAll();
    fragment.activityScreenSwitcher().
        open(new CallingRoute(false, appointment.getBookedAppointmentId()));
  }
}
