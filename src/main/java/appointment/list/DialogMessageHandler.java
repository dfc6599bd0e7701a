/*
 * Shows each unhandled message event in a dialog built from the fragment's context. requireContext
 * throws if the fragment has been detached by then.
 */
package appointment.list;

import com.user.telocure.ui.dashboard.fragment.appointment.list.AppointmentListFragment;

import app.DialogUtils;
import app.common.resource.EventObserver;

public final class DialogMessageHandler
    implements EventObserver.UnhandledContentListener<String> {
  public final AppointmentListFragment fragment;

  public DialogMessageHandler(AppointmentListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onEventUnhandledContent(String message) {
    DialogUtils.getDialog(fragment.requireContext(), message);
  }
}
