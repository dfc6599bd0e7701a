/*
 * On click, resets the map fragment to its idle display and then starts ScheduleActivity from the
 * fragment.
 */
package app.appointment.ui;

import android.content.Intent;
import android.view.View;

import com.user.telocure.views.activities.ScheduleActivity;

public class OpenScheduleClickListener implements View.OnClickListener {
    public final MapFragment fragment;

    @Override
    public void onClick(View view) {
        this.fragment.showIdle();
        // The fragment must be attached here, since getActivity supplies the intent's context.
        Intent goToSchedule = new Intent(this.fragment.getActivity(), ScheduleActivity.class);
        this.fragment.startActivity(goToSchedule);
    }

    public OpenScheduleClickListener(MapFragment fragment) {
        this.fragment = fragment;
    }
}
