/*
 * Failure listener that does nothing, shared through one INSTANCE; a task it is attached to can
 * fail with no log or state change.
 */
package app.signup;

import com.google.android.gms.tasks.OnFailureListener;

public final class IgnoreFailureListener implements OnFailureListener {
    public static final IgnoreFailureListener INSTANCE = new IgnoreFailureListener();

    @Override
    public final void onFailure(Exception exception) {
    }
}
