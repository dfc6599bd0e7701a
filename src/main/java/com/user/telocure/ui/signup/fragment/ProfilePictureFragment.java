/*
 * Lets the user pick a profile picture for the shared SignUpViewModel, either with the camera or
 * from the document picker. Both result launchers are registered while the fragment is
 * constructed. The camera's target Uri is created once and carried across recreation through the
 * saved state. Once the view exists, four view-model events are each routed through an
 * EventObserver, bound to the view's lifecycle, to a handler object built with this fragment or
 * with the NavController.
 */
package com.user.telocure.ui.signup.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.user.telocure.R;

import app.DialogUtils;
import app.base.BaseFragment;
import app.common.resource.EventObserver;
import app.databinding.BaseProfileImageBinding;
import androidx.activity.result.contract.ActivityResultContracts.OpenDocument;
import app.signup.SignUpViewModel;
import app.signup.profilepicture.PicturePermissionResult;
import app.signup.profilepicture.ProfilePictureCameraLauncher;
import app.signup.profilepicture.ProfilePictureErrorDialog;
import app.signup.profilepicture.ProfilePictureGalleryLauncher;
import app.signup.profilepicture.ProfilePictureNavigator;
import app.signup.profilepicture.ProfilePictureUriResult;

public class ProfilePictureFragment extends BaseFragment<BaseProfileImageBinding> {

    /**
     * Only JPEG and PNG are listed; a String[] is the input type that galleryLauncher's
     * OpenDocument contract takes.
     */
    public final String[] allowedImageMimeTypes = new String[]{"image/jpeg", "image/png"};
    /**
     * Registering in a field initializer happens before the fragment is created, which
     * registerForActivityResult requires. TakePicture writes the photo to the Uri it is launched
     * with and reports a Boolean to PicturePermissionResult.
     */
    public final ActivityResultLauncher<Uri> cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(),
            new PicturePermissionResult(this));
    /**
     * OpenDocument hands ProfilePictureUriResult the Uri of the chosen document, or null when the
     * picker closes without a choice.
     */
    public final ActivityResultLauncher<String[]> galleryLauncher = registerForActivityResult(new OpenDocument(),
            new ProfilePictureUriResult(this));
    public Uri cameraImageUri;
    public SignUpViewModel profilePictureViewModel;
    public static final int defaultCode = 0;


    @Override
    public int layoutId() {
        return R.layout.fragment_profile_picture;
    }

    @Override
    public int resToolbarId() {
        return R.id.toolbar;
    }

    @Override
    public boolean haveToolbar() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start makes a new cache-dir file Uri. After recreation the saved Uri is reused,
        // so a photo the camera writes while this fragment is rebuilt lands where the fragment
        // still looks for it.
        cameraImageUri = savedInstanceState == null?
                DialogUtils.createCacheDirImageFileUrl(requireContext(), "camera_user_picture")
                : savedInstanceState.getParcelable("camera_user_picture_uri");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("camera_user_picture_uri", cameraImageUri);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        NavController navController = NavHostFragment.findNavController(this);

        // Scoped to the activity, so this fragment shares one SignUpViewModel with the activity
        // and its other fragments.
        profilePictureViewModel = new ViewModelProvider(requireActivity()).get(SignUpViewModel.class);
        binding.setViewModel(profilePictureViewModel);

        profilePictureViewModel.errorMessageEvent.observe(getViewLifecycleOwner(), new EventObserver<>(new ProfilePictureErrorDialog(ProfilePictureFragment.this)));

        // The camera writes to cameraImageUri, which onSaveInstanceState keeps.
        profilePictureViewModel.toastEvent.observe(getViewLifecycleOwner(), new EventObserver<>(new ProfilePictureGalleryLauncher(ProfilePictureFragment.this)));

        profilePictureViewModel.uploadEvent.observe(getViewLifecycleOwner(), new EventObserver<>(new ProfilePictureCameraLauncher(ProfilePictureFragment.this)));

        profilePictureViewModel.profileStatus.observe(getViewLifecycleOwner(), new EventObserver<>(new ProfilePictureNavigator(navController)));

    }
}
