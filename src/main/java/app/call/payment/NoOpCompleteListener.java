/*
 * Completion listener that ignores the task outcome; it holds no state, so one shared instance
 * serves every use.
 */
package app.call.payment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class NoOpCompleteListener implements OnCompleteListener {
    public static final NoOpCompleteListener instance = new NoOpCompleteListener();

    @Override
    public final void onComplete(Task it) {

    }
}
