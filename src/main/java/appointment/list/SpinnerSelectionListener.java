/*
 * Switches which of the fragment's two lists is visible when a spinner item is picked. Position 0
 * shows secondList and position 1 shows firstList.
 */
package appointment.list;

import android.view.View;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.user.telocure.ui.dashboard.fragment.appointment.list.AppointmentListFragment;

public final class SpinnerSelectionListener implements MaterialSpinner.OnItemSelectedListener {
    public final AppointmentListFragment fragment;

    public SpinnerSelectionListener(AppointmentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(final MaterialSpinner materialSpinner, final int position, final long id, final Object item) {
        // GONE, unlike INVISIBLE, gives up the hidden list's layout space so the visible one can
        // fill it. Positions other than 0 and 1 leave visibility unchanged.
        if (position == 0) {
            fragment.binding.secondList.setVisibility(View.VISIBLE);
            fragment.binding.firstList.setVisibility(View.GONE);
        } else if (position == 1) {
            fragment.binding.secondList.setVisibility(View.GONE);
            fragment.binding.firstList.setVisibility(View.VISIBLE);
        }
    }
}
