/*
 * Resets the last-name error of SignUpViewModel to an empty string whenever the last-name text
 * changes and an error message is showing.
 */
package app.signup;

import androidx.lifecycle.Observer;

public final class ClearLastNameErrorObserver implements Observer {
    public final SignUpViewModel viewModel;

    public ClearLastNameErrorObserver(SignUpViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        SignUpViewModel viewModel = this.viewModel;
        String text = (String) value;
        String error = viewModel.lastNameError.getValue();
        // Only a non-empty message triggers setValue, so lastNameError stays quiet while the user
        // keeps typing after it is cleared.
        if (error != null && !error.isEmpty()) {
            viewModel.lastNameError.setValue("");
        }
    }
}
