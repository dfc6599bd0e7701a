/*
 * Handles the location permission switch the same way the camera switch is handled. Switching it
 * on, on API 23 and later, requests coarse and fine location together when neither is granted.
 * Switching it off shows a warning dialog and sets the fragment's locationSwitch back on. The
 * fragment must have assigned locationSwitch before the user toggles, because the off branch uses
 * it.
 */
package app.appointment.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.user.telocure.R;
import com.user.telocure.views.fragments.PermissionsFragment;
import app.dialog.builder.StandardDialogBuilder;

public class LocationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PermissionsFragment fragment;

    public LocationSwitchListener(PermissionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Ask only when neither location permission has been granted yet
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && ContextCompat.checkSelfPermission(fragment.requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(fragment.requireActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Both permissions go in one request. The fragment's permission result callback
                // receives code 3 together with a result for each of the two.
                fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION}, 3);
            }
        } else {
            new StandardDialogBuilder(fragment.getActivity(), R.style.LovelyTheme)
                    .setTopTitle(fragment.getString(R.string.location_off_warning_title))
                    .setTopColorRes(R.color.colorPrimaryDark)
                    .setTopTitleColor(fragment.getResources().getColor(R.color.white))
                    .setButtonsColorRes(R.color.colorPrimaryDark)
                    .setMessage(fragment.getResources().getString(R.string.location_off_warning_msg))
                    .setPositiveButton(fragment.getResources().getString(R.string.btn_ok_text), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .show();
            // Puts the switch back on, so location can't be turned off from here. If this listener
            // is on that switch, the change calls it again with isChecked true, which repeats the
            // permission check.
            fragment.locationSwitch.setChecked(true);
        }
    }
}
