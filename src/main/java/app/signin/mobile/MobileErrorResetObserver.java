/*
 * Clears the sign-in error text whenever the observed string changes, so an error shown for
 * earlier input goes away once the input changes.
 */
package app.signin.mobile;

import androidx.lifecycle.Observer;

public final class MobileErrorResetObserver implements Observer<String>
{
    public final SignInViewModel viewModel;

    public MobileErrorResetObserver(final SignInViewModel viewModel)
    {
        this.viewModel = viewModel;
    }
    @Override
    public void onChanged(final String changedText)
    {
        SignInViewModel signInViewModel = viewModel;
        // Writes only when text is present, so errorText observers get no redundant empty value.
        if(signInViewModel.errorText.getValue() != null && !signInViewModel.errorText.getValue().isEmpty())
            signInViewModel.errorText.setValue("");
    }
}
