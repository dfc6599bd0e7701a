/*
 * Clears the email error in SignUpViewModel as soon as the email text changes, by setting a
 * non-empty emailError back to an empty string.
 */
package app.signup;

import androidx.lifecycle.Observer;

public final class ClearEmailErrorObserver implements Observer {
    public final SignUpViewModel viewModel;

    public ClearEmailErrorObserver(SignUpViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        SignUpViewModel viewModel = this.viewModel;
        String text = (String) value;
        String error = viewModel.emailError.getValue();
        // An error that is already null or empty is not written again, so emailError observers are
        // not notified without a change.
        if (error != null && !error.isEmpty()) {
            viewModel.emailError.setValue("");
        }
    }
}
