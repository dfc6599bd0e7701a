/*
 * Shows two switches that mirror whether the app holds location and camera permission, and updates
 * them when a permission request returns. onCreateView sets each switch from the current grant
 * state before attaching LocationSwitchListener and CameraSwitchListener, so the first sync does
 * not reach those listeners. onRequestPermissionsResult then sets a switch from the result for
 * request code 3, location, or 1, camera.
 */
package com.user.telocure.views.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.user.telocure.R;

import app.appointment.ui.LocationSwitchListener;
import app.appointment.ui.CameraSwitchListener;

public class PermissionsFragment extends Fragment{
    public View rootView;
    public Switch locationSwitch, cameraSwitch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_permissions, container, false);

        // Location access switch
        locationSwitch = rootView.findViewById(R.id.switch_locationAccess);
        cameraSwitch = rootView.findViewById(R.id.switch_cameraAccess);

        boolean isAllowed = false;
        // Either fine or coarse location counts as allowed, so a user who granted only approximate
        // location sees the switch on.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED // 0
                || ContextCompat.checkSelfPermission(requireActivity(),Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED // 0
        ) {
            isAllowed = true;
        }
        locationSwitch.setChecked(isAllowed); // isAllowed

        // Camera access switch
        // Camera permissions only needed sdk >=23
        // Below API 23 the camera switch is not set here and keeps its layout default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Any result other than PERMISSION_DENIED counts as granted.
            if (requireActivity().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                // No permission granted

                cameraSwitch.setChecked(false);
            } else {
                // Permission granted
                cameraSwitch.setChecked(true); // true
            }
        }

        // Location access switch change listener
        locationSwitch.setOnCheckedChangeListener(new LocationSwitchListener(this));

        // Camera access switch
        cameraSwitch.setOnCheckedChangeListener(new CameraSwitchListener(this));

        return rootView;
    }

    public static final int defaultCode = 0;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request codes other than 3 and 1 match no case and leave both switches unchanged.
        switch (requestCode) {
            // Location permissions
            case 3: {
                // An empty result array, as when the request is cancelled, leaves the switch off;
                // otherwise the first and second results must both be granted, so granting only
                // one of the two location permissions turns it off.
                if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED || grantResults[1] == PackageManager.PERMISSION_DENIED) {
                    // setChecked here also reaches the listener attached in onCreateView if the
                    // state changes.
                    locationSwitch.setChecked(false);
                } else { // grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    locationSwitch.setChecked(true);
                }
                break;
            }

            // Camera permission
            case 1: {
                // Only the first result is read, for the single camera permission.
                if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    cameraSwitch.setChecked(false);
                } else {
                    cameraSwitch.setChecked(true);
                }
                break;
            }
        }
    }
}
