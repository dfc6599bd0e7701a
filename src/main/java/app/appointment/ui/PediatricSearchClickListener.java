/*
 * Starts a pediatric search on the map screen when clicked, only while the fragment's forceUpdate
 * flag is set. Unlike the general search listener, it does not mark the session as urgent.
 */
package app.appointment.ui;

import android.view.View;

import com.user.telocure.model.util.helper.L;

public class PediatricSearchClickListener implements View.OnClickListener {
    public final MapFragment fragment;

    @Override
    public void onClick(View v) {
        if (fragment.forceUpdate) {
            L.d("searchInit");
            MapFragment.searchInit(fragment, "PEDIATRIC");
        } else {
            L.d("Blocked InitSearch");
        }
    }

    public PediatricSearchClickListener(MapFragment mapFragment) {
        this.fragment=mapFragment;
    }
}
