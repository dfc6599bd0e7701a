/*
 * Click handler on a scheduled appointment that opens the call screen only inside a time window.
 * It is built with the appointment, a current date and a precomputed millisecond difference. When
 * that difference is between 0 and 30 whole minutes, it clears all notifications and adds a
 * MapFragment over container_home carrying the appointment id and doctor name. Otherwise it shows
 * a toast with the appointment time.
 */
package app.appointment.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.user.telocure.R;
import com.user.telocure.model.BookedAppointment;
import com.user.telocure.views.fragments.ScheduleRecyclerAdapter;

import app.helpers.AppHelpers;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class CallStartClickListener implements View.OnClickListener {
    public final ScheduleRecyclerAdapter parent;
    public final BookedAppointment appointment;
    public final Date date;
    /**
     * Precomputed difference in milliseconds; onClick uses it only in the window check and never
     * recomputes it from date.
     */
    public final long timeMillis;

    public CallStartClickListener(ScheduleRecyclerAdapter parent, BookedAppointment a, Date date, long diffTismillis) {
        this.parent = parent;
        this.appointment = a;
        this.date = date;
        this.timeMillis = diffTismillis;
    }

    @Override
    public void onClick(View v) {
        TimeUnit t = TimeUnit.MILLISECONDS;

        Log.d("firebasetime", String.valueOf(appointment.getDate().getTime()));
        Log.d("currentttime", String.valueOf(date.getTime()));
        Log.d("differencetime", String.valueOf(timeMillis));
        // toMinutes truncates toward zero, so 1,859,000 ms (30 min 59 s) gives 30 and passes, and
        // -59,999 ms gives 0 and also passes; only -60,000 ms or less fails the lower bound.
        if (t.toMinutes(timeMillis) >= 0 && t.toMinutes(timeMillis) <= 30) {

            FragmentActivity activity = parent.visitHistoryFragment.getActivity();

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(activity);
            // cancelAll removes every notification this app has posted, not only one tied to this
            // appointment.
            notificationManager.cancelAll();

            MapFragment mapFragment = new MapFragment();

            String bookedAppointmentUid = appointment.getBookedAppointmentId();
            // The value passed under doctor_name is the doctor's name from getName.
            String doctorUid = appointment.getDoctor().getName();
            Bundle args = new Bundle();

            args.putString("appointment_id", bookedAppointmentUid);
            args.putString("doctor_name", doctorUid);
            // These three keys get fixed values, and every argument here is stored as a string.
            args.putString("time", "0");
            args.putString("remaining_time", "0");
            args.putString("notification_id", "-1");
            mapFragment.setArguments(args);

            FragmentManager fm = parent.visitHistoryFragment.getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Adding with a back stack entry keeps the schedule screen underneath, so back removes
            // the MapFragment and returns to it.
            ft.addToBackStack(null);
            ft.add(R.id.container_home, mapFragment);
            ft.commit();

        } else {
            Toast.makeText(parent.visitHistoryFragment.getContext(), AppHelpers.createStringBuilder(" Call can be started at ").append(appointment.getDate()).toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
