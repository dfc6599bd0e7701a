/*
 * Opens ScheduleActivity for a doctor when an unhandled doctor event arrives, launching it from
 * the follow-up fragment.
 */
package app.followup.ui;

import android.content.Intent;

import app.common.resource.EventObserver;

import com.user.telocure.model.User;
import com.user.telocure.ui.dashboard.fragment.followup.FollowUpFragment;
import com.user.telocure.views.activities.ScheduleActivity;

public final class ScheduleNavigationListener implements EventObserver.UnhandledContentListener {
    public final FollowUpFragment fragment;
    @Override public final void onEventUnhandledContent(Object object) {
        User user = (User) object;
        Intent intent = new Intent(fragment.getActivity(), ScheduleActivity.class);
        // The extras are keyed "doctor" and "type", and every launch from this listener sets the
        // type to the literal "FollowUp".
        intent.putExtra("doctor", user);
        intent.putExtra("type", "FollowUp");
        fragment.startActivity(intent);
    }

    public ScheduleNavigationListener(FollowUpFragment fragment) {
        this.fragment = fragment;
    }
}
