/*
 * Shows a yes/no confirmation dialog before an appointment is cancelled. The warning text depends
 * on the appointment's cancellation time difference. Confirming passes the appointment to
 * CancelClickListener, which stores it in the view model; the negative button gets no listener.
 */
package appointment.list;

import android.content.res.Resources;

import com.user.telocure.R;
import com.user.telocure.model.BookedAppointment;
import com.user.telocure.ui.dashboard.fragment.appointment.list.AppointmentListFragment;

import app.common.resource.EventObserver;

import app.dialog.builder.StandardDialogBuilder;

public final class CancelConfirmationHandler
        implements EventObserver.UnhandledContentListener<BookedAppointment> {
    public final AppointmentListFragment fragment;

    public CancelConfirmationHandler(AppointmentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEventUnhandledContent(BookedAppointment appointment) {
        // The test is strictly less than 24. For example, a difference of 23 picks the penalty
        // warning, while exactly 24 picks the plain warning.
        int message = appointment.getCancelAppointmentTimeDifference() < 24
                ? R.string.cancel_appointment_penalty_warning
                : R.string.cancel_appointment_warning;

        Resources resources = fragment.requireContext().getResources();
        StandardDialogBuilder builder;
        builder = new StandardDialogBuilder(fragment.getContext(),
                R.style.LovelyTheme, StandardDialogBuilder.ButtonLayout.HORIZONTAL);
        builder.setTopColorRes(R.color.colorAccent);
        builder.setButtonsColorRes(R.color.colorPrimaryDark);
        builder.setTopTitle(resources.getString(R.string.app_name));
        builder.setTopColor(resources.getColor(R.color.colorRed));
        int color = resources.getColor(R.color.white);
        // The title view is recoloured directly after the title and top colour are set, so the
        // title text shows in white on the red top bar.
        builder.topTitleView.setTextColor(color);

        builder.setTitle(R.string.cancel_appointment);
        builder.setMessage(message);
        builder.setPositiveButton(
                fragment.requireContext().getString(R.string.btn_yes_text),
                new CancelClickListener(fragment, appointment)
        );
        builder.setNegativeButton(R.string.no_appointment, null);
        builder.show();
    }
}
