/*
 * On each click, returns the map fragment to its idle display by calling showIdle and does nothing
 * else.
 */
package app.appointment.ui;

import android.view.View;

public class FragmentRefreshClickListener implements View.OnClickListener {
    public final MapFragment fragment;

    @Override
    public void onClick(View view) {
        this.fragment.showIdle();
    }

    public FragmentRefreshClickListener(MapFragment fragment) {
        this.fragment = fragment;
    }
}
