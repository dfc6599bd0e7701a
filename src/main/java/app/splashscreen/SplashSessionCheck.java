/*
 * Picks the splash flow's first branch from stored session state. The remote lookup is handed to
 * UserFetchHandler, so its outcome arrives later through that listener, not within run.
 */
package app.splashscreen;

import com.user.telocure.model.util.SessionManager;
import com.user.telocure.ui.splashscreen.SplashActivity;

import app.common.resource.Event;

// Fetches the stored user when logged in, otherwise reports an expired session
public final class SplashSessionCheck implements Runnable {
    public final SplashActivity activity;

    public SplashSessionCheck(SplashActivity activity) {
        this.activity = activity;
    }



    @Override
    public final void run() {

        SplashViewModel splashViewModel = activity.splashViewModel;
        // The else branch calls setValue, so run must execute on the main thread.
        if (SessionManager.isLoggedIn(splashViewModel.getApplication())) {
            // The same uid goes to the handler and to the request, so the handler can reuse it for
            // a remote token update.
            String uid = SessionManager.getUID(splashViewModel.getApplication());
            splashViewModel.userRepository
                    .getUserRemote(new UserFetchHandler(splashViewModel, uid), uid);
        } else
            splashViewModel.sessionExpired.setValue(new Event<>(true));
    }


}
