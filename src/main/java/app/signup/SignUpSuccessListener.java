/*
 * Finishes a successful sign-up write. The saved user becomes the current user and is inserted
 * into the local repository, and its login, uid, name and photo are stored through SessionManager.
 * Only then does signUpStatus turn to success and successEvent fire.
 */
package app.signup;

import com.google.android.gms.tasks.OnSuccessListener;
import com.user.telocure.model.User;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.util.SessionManager;

import app.common.resource.Event;
import app.common.resource.Resource;

public final class SignUpSuccessListener implements OnSuccessListener {
    public final SignUpViewModel viewModel;
    public final User user;

    public SignUpSuccessListener(SignUpViewModel viewModel, User user) {
        super();

        this.viewModel = viewModel;
        this.user = user;

    }

    @Override
    public final void onSuccess(Object result) {
        SignUpViewModel viewModel = this.viewModel;
        User user = this.user;
        // The write result is a Void and carries no data.
        Void ignored = (Void) result;
        UserCurrent.setUser(user);
        viewModel.userRepository.insert(user);

        SessionManager.setLogin(viewModel.getApplication(), true);
        // Verification status is stored as false after sign-up.
        SessionManager.setVerificationStat(viewModel.getApplication(), false);
        SessionManager.setUID(viewModel.getApplication(), user.getUid());
        SessionManager.setUName(viewModel.getApplication(), user.getName());
        SessionManager.setUPhoto(viewModel.getApplication(), user.getPhotoUrl());
        // Status and event are set last, so observers reacting to them find the session values
        // already stored.
        viewModel.signUpStatus.setValue(Resource.success(new Object()));
        viewModel.successEvent.setValue(new Event<>(new Object()));
    }
}
