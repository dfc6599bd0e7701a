/*
 * Starts a general search on the map screen when clicked, after marking the session as urgent, but
 * only while the map fragment's forceUpdate flag is set.
 */
package app.appointment.ui;

import android.view.View;

import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;

public class GeneralSearchClickListener implements View.OnClickListener {
    public final MapFragment fragment;

    @Override
    public void onClick(View v) {
        // The urgent flag is stored before the check, so it stays set even when the search is
        // blocked.
        SessionManager.setIsUrgent(fragment.getActivity(),true);
        if (fragment.forceUpdate) {
            L.d("searchInit");
            MapFragment.searchInit(fragment,"GENERAL");
        } else {
            L.d("Blocked InitSearch");
        }
    }

    public GeneralSearchClickListener(MapFragment mapFragment) {
        this.fragment=mapFragment;
    }
}
