/*
 * Starts a district lookup when an available-appointment row is tapped. It builds a fresh
 * DistrictRepository and gives it an AppointmentPriceListener tied to the adapter and the tapped
 * appointment. The lookup uses the district of the doctor held on the adapter's fragment, and what
 * happens next is up to that listener.
 */
package app.appointment.ui;

import android.view.View;

import com.user.telocure.model.AvailableAppointments;
import com.user.telocure.model.repositories.DistrictRepository;
import com.user.telocure.views.fragments.AvailableAppointmentsAdapter;

import java.util.Objects;

public final class DistrictFetchClickListener implements View.OnClickListener {

    public final AvailableAppointmentsAdapter host;
    public final AvailableAppointments appointment;

    public DistrictFetchClickListener(AvailableAppointmentsAdapter host, AvailableAppointments appointment) {

        this.host = host;
        this.appointment = appointment;
    }

    @Override
    public final void onClick(View view) {
        AvailableAppointmentsAdapter host = this.host;
        AvailableAppointments appointment = this.appointment;

        // Throws NullPointerException at once if no adapter was supplied, before any repository
        // work.
        Objects.requireNonNull(host);
        DistrictRepository repository = new DistrictRepository();
        AppointmentPriceListener listener = new AppointmentPriceListener(host, appointment);
        // host.fragment.doctor must already be set when the tap happens.
        repository.getDistrict(listener, host.fragment.doctor.getDistrict());
    }
}
