/*
 * Passes a fixed message to L.i once the SMS Retriever has started, ignoring the result value; one
 * shared INSTANCE serves every start request.
 */
package app.signin.otp;

import com.google.android.gms.tasks.OnSuccessListener;
import com.user.telocure.model.util.helper.L;

public final class SmsRetrieverSuccessLogger implements OnSuccessListener
{
    public static final SmsRetrieverSuccessLogger INSTANCE = new SmsRetrieverSuccessLogger();

    @Override
    public void onSuccess(Object result)
    {
        L.i("SMS Retriever starts");
    }
}
