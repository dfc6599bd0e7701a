/*
 * Logs the outcome of a Task<Void>: a debug line on success, or an error line carrying the task's
 * exception, so its stack trace is logged. The SmartWacth constructor argument is not kept.
 */
package app.smartwatch.listener;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.user.telocure.views.vitals.ui.smartwatch.SmartWacth;

public class ListenerRegistrationCallback implements OnCompleteListener<Void> {

    public ListenerRegistrationCallback(SmartWacth smartwatch) {
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Log.d("SmartWatch", "Listener registered");
        } else {
            Log.e("SmartWatch", "Listener not registered", task.getException());
        }
    }
}
