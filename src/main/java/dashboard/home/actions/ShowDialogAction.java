/*
 * Shows the text of a message event that has not been handled yet in a dialog that DialogUtils
 * builds with the dashboard fragment's context.
 */
package dashboard.home.actions;

import androidx.fragment.app.Fragment;

import com.user.telocure.ui.dashboard.fragment.home.DashboardFragment;

import app.DialogUtils;
import app.common.resource.EventObserver;

public final class ShowDialogAction implements EventObserver.UnhandledContentListener {
    public final DashboardFragment fragment;

    public ShowDialogAction(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEventUnhandledContent(Object it) {
        Fragment owner = fragment;
        // The content must be a String, or the cast throws; requireContext also throws if the
        // fragment is not attached.
        String string = (String) it;
        DialogUtils.getDialog(owner.requireContext(), string);
    }
}
