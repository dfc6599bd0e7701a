/*
 * Finishes sign-in after the remote push-token update started by UserQueryCompleteListener. On
 * success it copies the device token into the user, stores the user locally and writes the same
 * current-user and session values as the direct path. On failure it forwards the error text to
 * errorMessage.
 */
package signin.verification.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.resource.Event;

import com.user.telocure.model.User;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.dao.UserUpdateListener;
import com.user.telocure.model.util.SessionManager;

public class UserUpdateCallback implements UserUpdateListener {
    public final User user;
    public final SharedPreferences preferences;
    public final Context context;
    public final VerificationViewModel viewModel;

    public UserUpdateCallback(VerificationViewModel viewModel, User user, SharedPreferences preferences, Context context) {
        this.viewModel = viewModel;
        this.user = user;
        this.preferences = preferences;
        this.context = context;
    }

    @Override
    public void onUserUpdateSuccess() {
        // Setting the token first makes the locally inserted user match the value just saved
        // remotely.
        user.setFcmToken(preferences.getString("token", ""));
        this.viewModel.userRepository.insert(this.user);

        UserCurrent.setUser(this.user);
        SessionManager.setLogin(this.context, true);
        SessionManager.setVerificationStat(this.context, false);
        SessionManager.setUName(this.context, user.getName());
        SessionManager.setUPhoto(this.context, user.getPhotoUrl());
        SessionManager.setUID(this.context, user.getUid());
        this.viewModel.verifiedResult.setValue(new Event<>(true));
    }

    @Override
    public void onUserUpdateFailed(String error) {
        viewModel.errorMessage.setValue(new Event<>(error));
    }
}
