/*
 * Click listener that switches the map fragment to its idle state by calling showIdle on each
 * click.
 */
package app.appointment.ui;

import android.view.View;

public class FragmentClickListener implements View.OnClickListener {
    public final MapFragment fragment;

    public FragmentClickListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showIdle();
    }
}
