/*
 * Logs a failed topic subscription with the exception's message under a fixed prefix. It keeps no
 * state, so the single shared INSTANCE serves every subscribe call.
 */
package app.call.ui;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import app.helpers.AppHelpers;
import timber.log.Timber;

public final class SubscribeFailureListener implements OnFailureListener {
    public static final SubscribeFailureListener INSTANCE = new SubscribeFailureListener();

    @Override
    public final void onFailure(@NonNull Exception error) {
        String message = AppHelpers.appendExceptionMessage(error, AppHelpers.createStringBuilder("Failed SUBSCRIBE TO TOPIC "));
        Timber.asTree().d(message);
    }
}
