/*
 * Finishes the splash login after the remote user lookup. A found user whose FCM token matches the
 * device token saved in the notificationPref preferences is cached, and the session is marked
 * logged in. On a mismatch the device token is written remotely first, and the same steps follow
 * on success. A null user or a failed lookup falls back to SplashViewModel.checkVerification.
 * Results reach observers only through the view model's loginSuccess and errorMessage events.
 */
package app.splashscreen;

import android.content.Context;
import android.content.SharedPreferences;

import com.user.telocure.model.User;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.dao.UserFetchListener;
import com.user.telocure.model.dao.UserUpdateListener;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;

import app.common.resource.Event;

public class UserFetchHandler implements UserFetchListener {
    public final SplashViewModel viewModel;
    public final  String uid;

    public UserFetchHandler(SplashViewModel viewModel, String uid) {
        this.viewModel = viewModel;
        this.uid = uid;
    }


    @Override
    public void onUserFetchSuccess(User user) {
        L.i("SplashScreen: Data Exist " + user);
        // A successful fetch can still return no user, and that case takes the same fallback as a
        // failed fetch.
        if (user == null) {
            SplashViewModel.checkVerification(viewModel);
            return;
        }
        SharedPreferences mySharedPref = viewModel.getApplication().getSharedPreferences("notificationPref", Context.MODE_PRIVATE);
        L.i("notificationPref "+mySharedPref.getString("token", "") +" --- "+ user.getFcmToken());

        // The null check keeps equals from throwing. A missing preference reads as "", so a user
        // token of "" matches a device with no saved token. A null user token always takes the
        // update path.
        if (user.getFcmToken() != null && user.getFcmToken().equals(mySharedPref.getString("token", ""))) {
            // The same caching and session steps are repeated in the update success callback
            // below; a change to one copy must be made in both.
            UserCurrent.setUser(user);
            viewModel.userRepository.insert(user);
            SessionManager.setUName(viewModel.getApplication(), user.getName());
            SessionManager.setUPhoto(viewModel.getApplication(), user.getPhotoUrl());
            SessionManager.setLogin(viewModel.getApplication(),true);
            SessionManager.setVerificationStat(viewModel.getApplication(),false);
            SessionManager.setUID(viewModel.getApplication(), user.getUid());
            viewModel.loginSuccess.setValue(new Event<>(true));
        } else {
            // errorMessage gets "updating" before the remote write starts, so its observers see
            // that message even when the update later succeeds.
            viewModel.errorMessage.setValue(new Event<>("updating"));
            viewModel.userRepository.updateUserRemote(new UserUpdateListener() {
                @Override
                public void onUserUpdateSuccess() {
                    // The token is read again here and set on the local copy, so the cached user
                    // carries the token just sent to the remote update.
                    user.setFcmToken(mySharedPref.getString("token", ""));
                    UserCurrent.setUser(user);
                    viewModel.userRepository.insert(user);
                    SessionManager.setUName(viewModel.getApplication(), user.getName());
                    SessionManager.setUPhoto(viewModel.getApplication(), user.getPhotoUrl());
                    SessionManager.setLogin(viewModel.getApplication(),true);
                    SessionManager.setVerificationStat(viewModel.getApplication(),false);
                    SessionManager.setUID(viewModel.getApplication(), user.getUid());
                    viewModel.loginSuccess.setValue(new Event<>(true));
                }

                @Override
                public void onUserUpdateFailed(String message) {
                    // On failure no session flags are set and no loginSuccess is posted; only the
                    // error message carries the failure text.
                    viewModel.errorMessage.setValue(new Event<>("updating fail : " + message));
                }
            }, uid,mySharedPref.getString("token",""));
        }
    }

    @Override
    public void onUserFetchFailed(String message) {
        SplashViewModel.checkVerification(viewModel);
    }
}
