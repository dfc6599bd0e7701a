/*
 * Watches the address text in SignUpViewModel and, on each change, clears any shown address error
 * by resetting it to an empty string.
 */
package app.signup;

import androidx.lifecycle.Observer;

public final class ClearAddressErrorObserver implements Observer {
    public final SignUpViewModel viewModel;

    public ClearAddressErrorObserver(SignUpViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        SignUpViewModel viewModel = this.viewModel;
        String text = (String) value;
        String error = viewModel.addressError.getValue();
        // Writing only when a non-empty message is present keeps addressError from notifying its
        // observers again on every text change.
        if (error != null && !error.isEmpty()) {
            viewModel.addressError.setValue("");
        }
    }
}
