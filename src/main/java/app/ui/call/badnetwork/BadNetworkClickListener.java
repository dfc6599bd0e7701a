/*
 * Click handler for the bad-network screen that finishes the hosting activity without setting any
 * result.
 */
package app.ui.call.badnetwork;

import android.view.View;

import com.user.telocure.ui.call.fragment.badnetwork.BadNetworkFragment;

public final class BadNetworkClickListener implements View.OnClickListener {
    public final BadNetworkFragment fragment;

    public BadNetworkClickListener(BadNetworkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.requireActivity().finish();
    }
}
