/*
 * Watches the city text in SignUpViewModel and, whenever it changes, resets a non-empty city error
 * message to an empty string.
 */
package app.signup;

import androidx.lifecycle.Observer;

public final class ClearCityErrorObserver implements Observer {
    public final SignUpViewModel viewModel;

    public ClearCityErrorObserver(SignUpViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        SignUpViewModel viewModel = this.viewModel;
        String text = (String) value;
        String error = viewModel.cityError.getValue();
        // The value must be a String; a null or empty error is left alone so cityError does not
        // emit needlessly.
        if (error != null && !error.isEmpty()) {
            viewModel.cityError.setValue("");
        }
    }
}
