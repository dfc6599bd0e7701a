/*
 * Handles a failed sign-up write by loading the sign-up failure text from resources and reporting
 * it as an ERROR status on signUpStatus and as a one-time Event on errorMessageEvent.
 */
package app.signup;

import com.google.android.gms.tasks.OnFailureListener;
import com.user.telocure.R;

import app.common.resource.Event;
import app.common.resource.Resource;

public final class SignUpFailureListener implements OnFailureListener {
    public final SignUpViewModel viewModel;

    public SignUpFailureListener(SignUpViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Exception exception) {
        SignUpViewModel viewModel = this.viewModel;
        String message = viewModel.getApplication().getString(R.string.error_fail_sign_up);
        // The error Resource carries the message with a new empty Object as its data.
        viewModel.signUpStatus.setValue(Resource.error(message, new Object()));
        viewModel.errorMessageEvent.setValue(new Event<>(message));
    }
}
