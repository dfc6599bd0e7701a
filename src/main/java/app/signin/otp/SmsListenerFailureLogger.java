/*
 * Passes text naming the exception to L.i when the SMS Retriever fails to start;
 * SmsRetrieverStarter registers the one shared INSTANCE on the main thread.
 */
package app.signin.otp;

import com.google.android.gms.tasks.OnFailureListener;
import com.user.telocure.model.util.helper.L;

public final class SmsListenerFailureLogger implements OnFailureListener
{
    public static final SmsListenerFailureLogger INSTANCE = new SmsListenerFailureLogger();

    @Override
    public void onFailure(Exception e)
    {
        L.i("Error startSMSListener " + e);
    }
}
