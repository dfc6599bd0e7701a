/*
 * On click, navigates the stored NavController from the terms fragment to the verification
 * fragment, passing along the mobile number captured at construction.
 */
package app.signin.terms;

import android.view.View;

import androidx.navigation.NavController;

import com.user.telocure.ui.signin.fragment.terms.TermsAndConditionFragment;

public final class TermsNavigateClickListener implements View.OnClickListener {
    public final NavController navController;
    public final String mobileNumber;

    public TermsNavigateClickListener(NavController navController, String mobileNumber) {
        super();
        this.navController = navController;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public final void onClick(View view) {
        NavController controller = this.navController;
        String number = this.mobileNumber;
        // static read of the fragment's state; the value itself is not used
        int state = TermsAndConditionFragment.initialState;
        // A null mobileNumber makes the directions constructor throw IllegalArgumentException
        // here, at click time, not when this listener is built.
        controller.navigate(new TermsToVerificationDirections(number, null));
    }
}
