/*
 * Finishes sign-in once the user update reported through UserUpdateListener succeeds. It copies
 * the FCM token from preferences onto the user, makes that user current and saves it locally. It
 * then writes the session values, closes the loading dialog and replaces the verification screen
 * with HomeActivity. On failure it only shows the message in a toast.
 */
package app.appointment.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.user.telocure.model.User;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.dao.UserUpdateListener;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.views.activities.HomeActivity;

public class UserUpdateCallback implements UserUpdateListener {

    public final MobileVerificationFragment fragment;
    public final User user;
    public final SharedPreferences preferences;

    public UserUpdateCallback(MobileVerificationFragment fragment, User user, SharedPreferences preferences) {

        this.fragment = fragment;
        this.user = user;
        this.preferences = preferences;
    }

    @Override
    public void onUserUpdateSuccess() {
        // An empty string is stored when no "token" preference exists.
        user.setFcmToken(preferences.getString("token", ""));
        UserCurrent.setUser(user);
        fragment.verificationViewModel.userRepository.insert(user);
        Activity activity = fragment.getActivity();
        // The in-memory and local copies are updated even if the fragment has detached. Only the
        // session writes and navigation below need the activity.
        if (activity == null)
            return;
        SessionManager.setLogin(fragment.getActivity(), true);
        SessionManager.setVerificationStat(fragment.getActivity(), false);
        SessionManager.setUName(fragment.getActivity(), user.getName());
        SessionManager.setUPhoto(fragment.getActivity(), user.getPhotoUrl());
        SessionManager.setUID(fragment.getActivity(), user.getUid());
        fragment.loadingDialog.dialog.dismiss();
        Intent intent = new Intent(fragment.getActivity(), HomeActivity.class);
        fragment.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onUserUpdateFailed(String msg) {
        // Concatenating with "" shows the text "null" instead of throwing when msg is null.
        Toast.makeText(fragment.getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
    }
}
