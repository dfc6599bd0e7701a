/*
 * Opens the slot-booking screen for the doctor in a tapped list entry. It passes the doctor as a
 * serializable argument and the type "NewAppointment", then adds a new SlotBookingFragment over
 * the container_schedule view through the host activity's fragment manager.
 */
package app.appointment.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.user.telocure.R;
import com.user.telocure.model.SetAppointmentForDoc;
import com.user.telocure.views.fragments.DoctorListFragment;

public class DoctorSelectClickListener implements View.OnClickListener {

    public final DoctorListFragment host;
    public final SetAppointmentForDoc doctorAppointment;

    public DoctorSelectClickListener(DoctorListFragment host, SetAppointmentForDoc doctorAppointment) {
        this.host = host;
        this.doctorAppointment = doctorAppointment;
    }

    @Override
    public void onClick(View view) {
        // Taps on entries whose doctor has no uid do nothing.
        if(doctorAppointment.getDoctor().getUid()!=null) {
            Fragment fragment = new SlotBookingFragment();
            Bundle args = new Bundle();
            args.putSerializable("doctor", doctorAppointment.getDoctor());
            args.putString("type","NewAppointment");
            fragment.setArguments(args);

            // The host must still be attached, or getActivity() returns null and this line throws.
            FragmentManager manager = host.getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // Adding the transaction to the back stack lets Back remove the slot fragment. Using
            // add rather than replace keeps the list fragment underneath.
            transaction.addToBackStack(null);
            transaction.add(R.id.container_schedule, fragment);
            transaction.commit();
        }
    }
}
