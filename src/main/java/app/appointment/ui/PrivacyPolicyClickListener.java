/*
 * Opens the privacy policy screen over the signup screen's container when clicked.
 */
package app.appointment.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.user.telocure.R;
import com.user.telocure.views.fragments.PrivacyPolicyFragment;

public class PrivacyPolicyClickListener implements View.OnClickListener {
    public final MobileEntryFragment signupFragment;

    @Override
    public void onClick(View v) {

            // The signup fragment must be attached when clicked, since getActivity is called
            // without a null check.
            FragmentManager fragmentManager = signupFragment.getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // The transaction goes on the back stack, so back removes the policy screen. Using add
            // rather than replace keeps the current fragment underneath in container_user_control.
            ft.addToBackStack(null);
            ft.add(R.id.container_user_control, new PrivacyPolicyFragment());
            ft.commit();
    }

    public PrivacyPolicyClickListener(MobileEntryFragment signupFragment) {
        this.signupFragment=signupFragment;
    }
}
