/*
 * Success listener that takes a Void result and does nothing; its one shared INSTANCE acknowledges
 * Firestore writes whose result needs no handling.
 */
package app.signup;

import com.google.android.gms.tasks.OnSuccessListener;

public final class VoidSuccessListener implements OnSuccessListener {
    public static final VoidSuccessListener INSTANCE = new VoidSuccessListener();

    @Override
    public final void onSuccess(Object result) {
        Void ignored = (Void) result;
    }
}
