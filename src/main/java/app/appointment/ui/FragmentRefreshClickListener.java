package app.appointment.ui;

import android.view.View;

public class FragmentRefreshClickListener implements View.OnClickListener {
    public final DashboardFragment2 fragment;

    @Override
    public void onClick(View view) {
        this.fragment.showIdleView();
    }

    public FragmentRefreshClickListener(DashboardFragment2 fragment) {
        this.fragment = fragment;
    }
}
