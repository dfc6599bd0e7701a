/*
 * Shared stateless failure listener that passes the exception, after a fixed prefix, to L.i;
 * INSTANCE is reused because nothing differs per use.
 */
package app.appointment.ui;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.user.telocure.model.util.helper.L;

public final class SmsListenerErrorLogger
        implements OnFailureListener {

    public static final SmsListenerErrorLogger INSTANCE = new SmsListenerErrorLogger();

    @Override
    public final void onFailure(@NonNull Exception e) {
        L.i("Error startSMSListener " + e);
    }
}
