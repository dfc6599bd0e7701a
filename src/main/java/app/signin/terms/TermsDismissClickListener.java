/*
 * Click listener that finishes the activity hosting the given terms fragment; requireActivity
 * throws IllegalStateException if the fragment is not attached at click time.
 */
package app.signin.terms;

import android.view.View;

import com.user.telocure.ui.signin.fragment.terms.TermsAndConditionFragment;

public final class TermsDismissClickListener implements View.OnClickListener {
    public final TermsAndConditionFragment fragment;

    public TermsDismissClickListener(TermsAndConditionFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().finish();
    }
}
