/*
 * Copies the image behind a content Uri into the view model's temp file off the main thread, then
 * hands the Uri back to the main thread so the upload can start.
 */
package app.signup;

import android.net.Uri;

import app.DialogUtils;

import java.io.IOException;

public final class CopyProfileImageRunnable implements Runnable {
    public final SignUpViewModel viewModel;
    public final Uri uri;

    public CopyProfileImageRunnable(SignUpViewModel viewModel, Uri uri) {
        super();
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public final void run() {
        SignUpViewModel viewModel = this.viewModel;
        Uri imageUri = this.uri;

        try {
            // Blocking copy into tempImageFile; SignUpViewModel.setProfilePictureUri runs this on
            // the diskIO executor.
            DialogUtils.copyInputStreamToFile(viewModel.getApplication(), imageUri, viewModel.tempImageFile);
            // LiveData.setValue must run on the main thread, so the Uri is posted there rather
            // than set from this worker.
            viewModel.appExecutors.mainThread.execute(new PostUriRunnable(viewModel, imageUri));
        } catch (IOException exception) {
            // On a failed copy only the stack trace is printed, and profileImageUri keeps its old
            // value.
            exception.printStackTrace();
        }

    }
}
