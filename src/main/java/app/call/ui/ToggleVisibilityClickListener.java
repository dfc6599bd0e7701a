/*
 * Shows or hides the call container each time the attached view is tapped, leaving layout space in
 * place while it is hidden.
 */
package app.call.ui;

import android.view.View;

import com.user.telocure.views.calllingclasses.CallActivity;

import app.base.BaseActivity;
import app.databinding.CallFragmentBinding;

public final class ToggleVisibilityClickListener implements View.OnClickListener {
    public final CallActivity callActivity;

    public ToggleVisibilityClickListener(CallActivity callActivity) {
        this.callActivity = callActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = callActivity;
        int visibility = ((CallFragmentBinding) activity.binding).callContainer.getVisibility();
        int newVisibility = 0;
        // 0 is View.VISIBLE and 4 is View.INVISIBLE. A visible container becomes invisible, and
        // any other value, including GONE, becomes visible.
        if (visibility == 0) {
            newVisibility = 4;
        }

        ((CallFragmentBinding) activity.binding).callContainer.setVisibility(newVisibility);
    }

}
