/*
 * On click, opens the schedule screen for the stored doctor as a new appointment. The host
 * fragment supplies both the Intent context and the startActivity call.
 */
package app.appointment.ondemand;

import android.content.Intent;
import android.view.View;

import com.user.telocure.model.SetAppointmentForDoc;
import com.user.telocure.ui.dashboard.fragment.ondemandappointment.OnDemandAppointmentFragment;
import com.user.telocure.views.activities.ScheduleActivity;

public class DoctorClickListener implements View.OnClickListener {

    public final OnDemandAppointmentFragment host;
public final SetAppointmentForDoc doctor;
    public DoctorClickListener(OnDemandAppointmentFragment host, SetAppointmentForDoc doctor) {
     this.host=host;
     this.doctor=doctor;
    }

    @Override
    public void onClick(View v) {
        // A doctor with a null uid makes the click a no-op, so no schedule screen opens for that
        // doctor.
        if(doctor.getDoctor().getUid()!=null){
            // host must be attached, because getActivity() supplies the Intent's context.
            Intent intent = new Intent(host.getActivity(), ScheduleActivity.class);

            // The extras are keyed "doctor" and "type", and the receiving activity must read the
            // same keys. The doctor object must be Parcelable or Serializable for putExtra to
            // accept it.
            intent.putExtra("doctor", doctor.getDoctor());
            intent.putExtra("type", "NewAppointment");
            host.startActivity(intent);

        }
    }
}
