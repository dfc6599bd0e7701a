/*
 * Observes the first-name text of SignUpViewModel and, on each new value, empties firstNameError
 * if it currently holds a message.
 */
package app.signup;

import androidx.lifecycle.Observer;

public final class ClearFirstNameErrorObserver implements Observer {
    public final SignUpViewModel viewModel;

    public ClearFirstNameErrorObserver(SignUpViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        SignUpViewModel viewModel = this.viewModel;
        String text = (String) value;
        String error = viewModel.firstNameError.getValue();
        // Skipping the write for a null or empty error avoids re-emitting firstNameError on every
        // change of the typed name.
        if (error != null && !error.isEmpty()) {
            viewModel.firstNameError.setValue("");
        }
    }
}
