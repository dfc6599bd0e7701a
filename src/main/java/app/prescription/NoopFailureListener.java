/*
 * Failure listener that discards the exception, shared through one static instance because it
 * holds no state.
 */
package app.prescription;

import com.google.android.gms.tasks.OnFailureListener;

public final class NoopFailureListener implements OnFailureListener {

    public static final NoopFailureListener instance = new NoopFailureListener();

    @Override
    public final void onFailure(Exception e) {
        // Failures are ignored.
    }
}
