/*
 * On click, finishes the activity that hosts the given terms fragment; requireActivity throws
 * IllegalStateException when the fragment is no longer attached.
 */
package app.signin.terms;

import android.view.View;

import com.user.telocure.ui.signin.fragment.terms.TermsAndConditionFragment;

public final class TermsFinishClickListener implements View.OnClickListener {
    public final TermsAndConditionFragment fragment;

    public TermsFinishClickListener(TermsAndConditionFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().finish();
    }
}
