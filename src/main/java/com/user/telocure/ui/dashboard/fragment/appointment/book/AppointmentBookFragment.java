/*
 * Shows the appointment booking layout under a toolbar and reads the doctor and appointment type
 * from its navigation arguments without storing or displaying either value.
 */
package com.user.telocure.ui.dashboard.fragment.appointment.book;

import android.os.Bundle;
import android.view.View;

import com.user.telocure.R;
import app.base.BaseFragment;
import app.databinding.ContentBaseBinding;
import appointment.booking.args.AppointmentBookArgs;

public class AppointmentBookFragment extends BaseFragment<ContentBaseBinding> {
  @Override
  public int layoutId() {
    return R.layout.fragment_appointment_book;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    AppointmentBookArgs args = AppointmentBookArgs.fromBundle(getArguments());
    args.getDoctor();
    args.getAppointmentType();
  }

  @Override
  public int resToolbarId() {
    return R.id.toolbar;
  }

  @Override
  public boolean haveToolbar() {
    return true;
  }
}
