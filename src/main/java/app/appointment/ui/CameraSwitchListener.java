/*
 * Handles the camera permission switch. Switching it on asks for the camera permission when it is
 * currently denied. Switching it off shows a warning and turns the switch back on. It reads
 * cameraSwitch from the fragment, so that field must be set before the user toggles.
 */
package app.appointment.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;

import com.user.telocure.R;
import com.user.telocure.model.util.helper.L;
import com.user.telocure.views.fragments.PermissionsFragment;
import app.dialog.builder.StandardDialogBuilder;

public class CameraSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PermissionsFragment fragment;

    public CameraSwitchListener(PermissionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Runtime permissions exist only from API level 23 (M); below that the permission
            // comes with the install, so no request is made.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && fragment.requireActivity().checkSelfPermission(Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_DENIED) {
                L.i("^^^ Permission needed for Camera");
                // The fragment's permission result callback receives request code 1 for this
                // request.
                fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
            }
        } else {
            new StandardDialogBuilder(fragment.getActivity(), R.style.LovelyTheme)
                    .setTopTitle(fragment.getString(R.string.camera_off_warning_title))
                    .setTopColorRes(R.color.colorPrimaryDark)
                    .setTopTitleColor(fragment.getResources().getColor(R.color.white))
                    .setButtonsColorRes(R.color.colorPrimaryDark)
                    .setMessage(fragment.getResources().getString(R.string.camera_off_warning_msg))
                    .setPositiveButton(fragment.getResources().getString(R.string.btn_ok_text), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .show();
            // Forces the switch back on. If this listener is attached to that switch, the change
            // calls it again with isChecked true, which repeats the permission check.
            fragment.cameraSwitch.setChecked(true);
        }
    }
}
