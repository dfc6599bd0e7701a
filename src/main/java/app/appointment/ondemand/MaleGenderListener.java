/*
 * Filters the on-demand appointment fragment by "Male" when this compound button becomes checked.
 * Unchecking does nothing, so the next checked button applies its own filter.
 */
package app.appointment.ondemand;

import android.widget.CompoundButton;

import com.user.telocure.ui.dashboard.fragment.ondemandappointment.OnDemandAppointmentFragment;

import java.util.Objects;

public final class MaleGenderListener implements CompoundButton.OnCheckedChangeListener {
    public final OnDemandAppointmentFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        OnDemandAppointmentFragment fragment = this.fragment;
        // Throws NullPointerException here if the listener was built with a null fragment.
        Objects.requireNonNull(fragment);
        if (isChecked) {
            fragment.filterByGender("Male");
        }
    }

    public MaleGenderListener(OnDemandAppointmentFragment fragment) {
        this.fragment = fragment;
    }
}
