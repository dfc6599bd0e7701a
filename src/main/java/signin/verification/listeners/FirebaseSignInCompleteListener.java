/*
 * Handles the result of the anonymous Firebase sign-in started by
 * VerificationViewModel.setMobileNumber. On success it stores the verification flag and the mobile
 * number in SessionManager. It then queries the Firestore users collection for documents whose
 * phone equals that number and hands the result to UserQueryCompleteListener. On failure it posts
 * the localized generic error text to the view model's errorMessage.
 */
package signin.verification.listeners;

import android.app.Application;
import android.content.Context;

import app.common.resource.Event;
import app.helpers.AppHelpers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.R;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;

public final class FirebaseSignInCompleteListener implements OnCompleteListener {
    public final VerificationViewModel viewModel;
    public final String mobileNumber;
    public final FirebaseAuth firebaseAuth;
    public final Context context;

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            // Session values are written before the user query returns, so they are set even when
            // no matching user is found.
            SessionManager.setVerificationStat(viewModel.getApplication(), true);
            SessionManager.setMobileNo(viewModel.getApplication(), mobileNumber);
            Application application = viewModel.getApplication();
            // look up a registered user with this phone number
            FirebaseFirestore.getInstance().collection("users").whereEqualTo("phone", mobileNumber).get()
                    .addOnCompleteListener(new UserQueryCompleteListener(viewModel, mobileNumber, application));
            FirebaseUser currentUser = firebaseAuth.getCurrentUser();
            L.i(AppHelpers.createStringBuilder("Firebase anonymous User id ").append(currentUser.getUid()).toString());
        } else {
            String string = context.getString(R.string.something_went_wrong);
            viewModel.errorMessage.setValue(new Event<>(string));
        }
    }

    public FirebaseSignInCompleteListener(VerificationViewModel verificationViewModel, String str, FirebaseAuth firebaseAuth, Context context) {
        this.viewModel = verificationViewModel;
        this.mobileNumber = str;
        this.firebaseAuth = firebaseAuth;
        this.context = context;
    }
}
