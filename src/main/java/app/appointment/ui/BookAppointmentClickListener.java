/*
 * Handles a tap on a booking control. It shows a blocking progress dialog on the slot-booking
 * fragment, then sends the booking request through AppointmentRepository. The appointment and
 * district come from the constructor. The doctor, appointment type, amount, transaction and the
 * selected and last positions are read from the fragment reached through parent.owner.fragment.
 * The result goes to an AppointmentBookResultListener built from the same parent.
 */
package app.appointment.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog.builder.CustomDialogBuilder;

import com.user.telocure.R;
import com.user.telocure.model.AvailableAppointments;
import com.user.telocure.model.District;
import com.user.telocure.model.repositories.AppointmentRepository;

public final class BookAppointmentClickListener implements View.OnClickListener {

    public final AppointmentPriceListener parent;
    public final AvailableAppointments appointment;
    public final District district;

    public BookAppointmentClickListener(AppointmentPriceListener parent, AvailableAppointments appointment, District district) {
        this.parent = parent;
        this.appointment = appointment;
        this.district = district;
    }

    @Override
    public final void onClick(View view) {
        AppointmentPriceListener parent = this.parent;
        AvailableAppointments appointment = this.appointment;
        District district = this.district;

        // All fragment values used below are read here, at tap time, so changes made after this
        // listener was built are seen.
        SlotBookingFragment fragment = parent.owner.fragment;

        // Non-cancelable progress dialog shown while the booking request runs
        fragment.listener = new CustomDialogBuilder(fragment.getActivity(), R.style.LovelyTheme);
        fragment.listener.setTopTitle(parent.owner.fragment.getString(R.string.app_title_name));
        fragment.listener.topTitleView.setTextColor(parent.owner.fragment.getResources().getColor(R.color.white));
        fragment.listener.setTopColorRes(R.color.colorPrimaryDark);
        fragment.listener.setView(R.layout.progress_view);
        fragment.listener.dialog.setCancelable(false);
        fragment.listener.setTitle(parent.owner.fragment.getString(R.string.please_wait));
        // The dialog is shown before the request starts, so the screen is blocked for the whole
        // call.
        parent.owner.fragment.listener.show();

        // A new repository is created on every tap, bound to the fragment's current activity.
        AppointmentRepository appointmentRepository = new AppointmentRepository(parent.owner.fragment.getActivity());
        FragmentActivity activity = parent.owner.fragment.getActivity();
        appointmentRepository.bookAppointment(activity, appointment
                , fragment.doctor
                , fragment.appointmentType
                , fragment.amount
                , fragment.transaction
                , district
                , fragment.selectedPosition
                , fragment.lastPosition
                , new AppointmentBookResultListener(parent));
    }
}
