/*
 * When its event fires, starts the SMS Retriever client for the fragment's activity, so an
 * incoming verification SMS can be read without SMS permissions. It then attaches shared success
 * and failure listeners that run on the main thread.
 */
package app.signin.otp;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.user.telocure.ui.signin.fragment.otp.SignInOtpFragment;

import app.common.resource.EventObserver.UnhandledContentListener;

public final class SmsRetrieverStarter implements UnhandledContentListener
{
    public final SignInOtpFragment fragment;

    public SmsRetrieverStarter(SignInOtpFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onEventUnhandledContent(Object eventTrigger)
    {
        // A detached fragment has no activity; in that case nothing is started and no listener is
        // attached.
        if(fragment.getActivity() != null)
        {
            FragmentActivity activity = fragment.getActivity();
            Task<Void> task = SmsRetriever.getClient(activity).startSmsRetriever();
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, SmsRetrieverSuccessLogger.INSTANCE);
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, SmsListenerFailureLogger.INSTANCE);
        }
    }
}
