/*
 * Turns an upload result into a user-facing message: when a profile image upload Resource has
 * ERROR status, the can-not-upload string is posted as a one-time Event on errorMessageEvent.
 */
package app.signup;

import androidx.lifecycle.Observer;

import com.user.telocure.R;

import app.common.resource.Event;
import app.common.resource.Resource;
import app.common.resource.Status;

public final class UploadErrorObserver implements Observer {
    public final SignUpViewModel viewModel;

    public UploadErrorObserver(SignUpViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        SignUpViewModel viewModel = this.viewModel;
        Resource resource = (Resource) value;
        String message;

        // Loading and success results pass through with no effect; the value must be a non-null
        // Resource.
        if (Status.ERROR == resource.status) {
            message = viewModel.getApplication().getString(R.string.can_not_upload_picture);
            viewModel.errorMessageEvent.setValue(new Event<>(message));
        }

    }
}
