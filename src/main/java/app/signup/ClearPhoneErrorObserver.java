/*
 * On every change of the phone text in SignUpViewModel, replaces a non-empty phone error with an
 * empty string so the message disappears.
 */
package app.signup;

import androidx.lifecycle.Observer;

public final class ClearPhoneErrorObserver implements Observer {
    public final SignUpViewModel viewModel;

    public ClearPhoneErrorObserver(SignUpViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        SignUpViewModel viewModel = this.viewModel;
        String text = (String) value;
        String error = viewModel.phoneError.getValue();
        // The guard leaves a null or empty phoneError untouched, preventing repeated notifications
        // to its observers on each change.
        if (error != null && !error.isEmpty()) {
            viewModel.phoneError.setValue("");
        }
    }
}
