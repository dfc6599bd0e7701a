/*
 * Handles the Firestore query for users whose phone equals the entered mobile number. When a
 * matching document already carries the device's stored push token, the user is saved to the local
 * repository, set as the current user, written into SessionManager and reported through
 * verifiedResult. When the token differs or is missing, it is first updated remotely and
 * UserUpdateCallback finishes the sign-in. A null or empty result posts the number to
 * notFoundResult. A failed task resets loadingState and posts a generic error.
 */
package signin.verification.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.resource.Event;
import app.common.resource.Resource;
import app.helpers.AppHelpers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.user.telocure.R;
import com.user.telocure.model.User;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;

public final class UserQueryCompleteListener implements OnCompleteListener {
    public final VerificationViewModel viewModel;
    public final String mobileNumber;
    public final Context context;

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            L.i(AppHelpers.createStringBuilder("task success: ").append(task.getResult()).toString());
            // If getResult or the cast throws, snapshot stays null, and the code then takes the
            // not-found path below.
            QuerySnapshot snapshot = null;
            try {
                snapshot = (QuerySnapshot) task.getResult();
            } catch (Exception e) {
                L.i("catch Exception on getting query snapshot!!");
            }
            if (snapshot != null && !snapshot.isEmpty()) {
                L.i("SplashScreen:Reached doc snap: " + snapshot);
                L.i("SplashScreen:Query is empty: " + snapshot.isEmpty());
                // Each document is handled on its own, so a result with several documents can post
                // more than one event.
                for (QueryDocumentSnapshot document : snapshot) {
                    L.i("SplashScreen:Inside for loop");
                    User user = document.toObject(User.class);
                    if (user != null && user.getPhone().equals(mobileNumber)) {
                        // The device's push token is read from the notificationPref preferences
                        // under "token", with an empty string when it is absent.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("notificationPref", Context.MODE_PRIVATE);
                        L.i(AppHelpers.createStringBuilder("notificationPref ").append(sharedPreferences.getString("token", ""))
                                .append(" --- ").append(user.getFcmToken()).toString());
                        // a changed push token is saved remotely before the user is signed in
                        if (user.getFcmToken() == null
                                || !user.getFcmToken().equals(sharedPreferences.getString("token", ""))) {
                            viewModel.userRepository.updateUserRemote(new UserUpdateCallback(viewModel, user, sharedPreferences, context),
                                    user.getUid(), sharedPreferences.getString("token", ""));
                            // The local sign-in is skipped here; UserUpdateCallback performs the
                            // same steps once the remote update succeeds.
                            continue;
                        }
                        viewModel.userRepository.insert(user);
                        UserCurrent.setUser(user);
                        SessionManager.setLogin(context, true);
                        SessionManager.setVerificationStat(context, false);
                        SessionManager.setUName(context, user.getName());
                        SessionManager.setUPhoto(context, user.getPhotoUrl());
                        SessionManager.setUID(context, user.getUid());
                        viewModel.verifiedResult.setValue(new Event<>(true));
                    } else {
                        viewModel.notFoundResult.setValue(new Event<>(mobileNumber));
                    }
                }
                // Returning here limits the not-found event below to the null or empty case.
                return;
            }
            viewModel.notFoundResult.setValue(new Event<>(mobileNumber));
        } else {
            // success(true) is the idle state the view model starts with, so the loading indicator
            // is cleared before the error is shown.
            viewModel.loadingState.setValue(Resource.success(true));
            String string = context.getString(R.string.something_went_wrong);
            viewModel.errorMessage.setValue(new Event<>(string));
        }
    }

    public UserQueryCompleteListener(VerificationViewModel verificationViewModel, String str, Context context) {
        this.viewModel = verificationViewModel;
        this.mobileNumber = str;
        this.context = context;
    }
}
