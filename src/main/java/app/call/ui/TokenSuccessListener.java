package app.call.ui;

import com.google.android.gms.tasks.OnSuccessListener;

import app.helpers.AppHelpers;
import timber.log.Timber;

/**
 * Logs each new messaging token. The result is cast to InstanceIdResult, and any other result
 * type throws ClassCastException.
 */
public final class TokenSuccessListener implements OnSuccessListener {
    public static final TokenSuccessListener INSTANCE = new TokenSuccessListener();

    @Override
    public final void onSuccess(Object result) {
        com.google.firebase.iid.InstanceIdResult tokenResult = (com.google.firebase.iid.InstanceIdResult) result;
        String message = AppHelpers.concatStrings("newToken: ", tokenResult.getToken());
        Timber.asTree().d(message);
    }
}
