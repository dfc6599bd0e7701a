/*
 * Click handler that makes a terms-and-conditions back control behave like the system back button
 * by forwarding to the hosting activity.
 */
package app.appointment.ui;

import android.view.View;

import com.user.telocure.views.fragments.TermAndConditionsFragment;

public final class BackPressClickListener implements View.OnClickListener {
    public final TermAndConditionsFragment fragment;

    public BackPressClickListener(TermAndConditionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        this.fragment.requireActivity().onBackPressed();
    }
}
