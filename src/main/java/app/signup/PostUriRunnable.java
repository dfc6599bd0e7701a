/*
 * Sets the view model's profileImageUri to the given Uri; run on the main thread, this new value
 * drives the switchMap that starts the profile image upload.
 */
package app.signup;

import android.net.Uri;

public final class PostUriRunnable implements Runnable {
    public final SignUpViewModel viewModel;
    public final Uri uri;

    public PostUriRunnable(SignUpViewModel viewModel, Uri uri) {
        super();
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public final void run() {
        SignUpViewModel viewModel = this.viewModel;
        Uri imageUri = this.uri;
        viewModel.profileImageUri.setValue(imageUri);
    }
}
