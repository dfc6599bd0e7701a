/*
 * Completion callback for a Firebase sign-in task. On success it posts the stored mobile number to
 * the view model's phoneSignIn live data as an event; on failure it only logs, so no event is
 * posted.
 */
package app.splashscreen;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.user.telocure.model.util.helper.L;

import app.common.resource.Event;

// checkVerification
public final class FirebaseSignInCompleteListener implements OnCompleteListener<AuthResult> {
    public final SplashViewModel viewModel;
    public final String mobileNo;

    public FirebaseSignInCompleteListener(SplashViewModel viewModel, String mobileNo) {
        this.viewModel = viewModel;
        this.mobileNo = mobileNo;
    }


    @Override
    public final void onComplete(Task<AuthResult> firstTask) {
        {
            if (firstTask.isSuccessful()) {
                // setValue must run on the main thread; Task listeners added without an executor
                // are called there.
                viewModel.phoneSignIn.setValue(new Event<>(mobileNo));
            } else // interrupt network or Firebase Permission Problem
                L.i("net or fb permission problem");
        }
    }
}
