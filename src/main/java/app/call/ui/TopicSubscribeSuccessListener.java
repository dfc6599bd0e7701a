/*
 * Logs a successful topic subscription. The logged topic name is built from "vital_" and the
 * current user's ID, and the task result itself is ignored.
 */
package app.call.ui;

import com.google.android.gms.tasks.OnSuccessListener;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.views.calllingclasses.CallActivity;

import timber.log.Timber;

public final class TopicSubscribeSuccessListener implements OnSuccessListener {
    public final CallActivity callActivity;

    public TopicSubscribeSuccessListener(CallActivity callActivity) {
        this.callActivity = callActivity;
    }

    @Override
    public final void onSuccess(Object result) {
        String message = "SUCCESS SUBSCRIBE TO TOPIC vital_" + SessionManager.getUID(callActivity);
        Timber.asTree().d(message);
    }
}
