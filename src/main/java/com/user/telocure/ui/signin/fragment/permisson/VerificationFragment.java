/*
 * Checks runtime permissions before verifying the mobile number taken from the navigation
 * arguments. Results from VerificationViewModel go to three listeners that switch screens, return
 * to sign-in select or retry. checkPermissions decides between three outcomes: send the user to
 * app settings, request the missing permissions, or pass the number to the view model once every
 * permission is granted. The permission launcher is created as a field, which meets the rule that
 * result launchers be registered before the fragment is created.
 */
package com.user.telocure.ui.signin.fragment.permisson;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.user.telocure.R;

import app.base.BaseFragment;
import app.common.resource.EventObserver;
import app.databinding.ActivityVisitBinding;
import signin.verification.listeners.OpenSignInSelectListener;
import signin.verification.listeners.PermissionResultListener;
import signin.verification.listeners.RetryListener;
import signin.verification.listeners.ScreenSwitchListener;
import signin.verification.listeners.VerificationFragmentArgs;
import signin.verification.listeners.VerificationViewModel;

import pub.devrel.easypermissions.AppSettingsDialog;

public class VerificationFragment extends BaseFragment<ActivityVisitBinding> {



    @Override
    public int layoutId() {
        return R.layout.fragment_verification;
    }

    @Override
    public int resToolbarId() {
        return R.id.toolbar;
    }

    @Override
    public boolean haveToolbar() {
        return true;
    }

    public VerificationViewModel viewModel;

    public String mobileNumber;


    /**
     * Five permissions, all of which must be granted before verification starts.
     */
    public final String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,

    };


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(this).get(VerificationViewModel.class);

        binding.setViewModel(viewModel);

        // The number is kept in a field because checkPermissions uses it later, possibly after the
        // permission result comes back.
        this.mobileNumber = VerificationFragmentArgs.fromBundle(getArguments()).getMobileNumber();

        NavController navController = NavHostFragment.findNavController(this);

        viewModel.verifiedResult.observe(getViewLifecycleOwner(),
               new EventObserver<>(new ScreenSwitchListener(this)));


        viewModel.notFoundResult.observe(getViewLifecycleOwner(),
                new EventObserver<>(new OpenSignInSelectListener(this, navController)));

        viewModel.signInResult.observe(getViewLifecycleOwner(),
                new EventObserver<>(new RetryListener(this)));


        // Runs on every view creation, so returning to this screen checks the permissions again.
        checkPermissions();

    }





    // Permission launcher; the results are handled by PermissionResultListener
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    new PermissionResultListener(this)
            );



    /**
     * The first loop stops at the first permission whose rationale Android wants shown; that
     * happens after a denial without "don't ask again". Example: if CAMERA was denied once, the
     * settings dialog appears and nothing is requested.
     */
    public final void checkPermissions() {

        boolean showPermissionRationale = false;
        for (String permission : permissions) {
            if (shouldShowRequestPermissionRationale(permission)) {
                showPermissionRationale = true;
                break;
            }
        }

        if (showPermissionRationale){
            // Send the user to the app settings screen
            new AppSettingsDialog.Builder(this).build().show();


        } else {

            // requireContext throws IllegalStateException if the fragment is not attached.
            Context context = requireContext();
            boolean hasPermission = true;
            if (permissions != null) {
                for (String perm : permissions) {
                    // Stops at the first permission that is not granted. Example: CAMERA granted
                    // and RECORD_AUDIO never asked gives hasPermission false, and the request is
                    // launched.
                    if (ContextCompat.checkSelfPermission(context, perm)
                            != PackageManager.PERMISSION_GRANTED) {
                        hasPermission = false;
                        break;
                    }
                }
            }

            if (!hasPermission) {
                // Requests all five permissions, including any already granted;
                // PermissionResultListener handles the answer.
                permissionLauncher.launch(permissions);
            } else {

                // Reached only when every permission is granted and no rationale is pending.
                viewModel.setMobileNumber(requireContext(), mobileNumber);

            }


        }

    }





}
