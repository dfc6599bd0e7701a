/*
 * Stateless completion listener that only logs onComplete() for any task. Because it holds no
 * state, the one shared INSTANCE can be attached to any number of tasks.
 */
package app.vitals.selection;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ResultLoggingListener implements OnCompleteListener {
    public static final ResultLoggingListener INSTANCE = new ResultLoggingListener();

    public ResultLoggingListener() {
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        Log.d("SelectionActivity", "onComplete()");
    }
}
