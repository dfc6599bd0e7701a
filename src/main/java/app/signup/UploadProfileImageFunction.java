/*
 * Maps each picked image Uri to the LiveData of a new profile image upload, for SignUpViewModel's
 * switchMap. It uploads the copy in tempImageFile rather than reading the Uri, so the file must
 * already hold the image, which CopyProfileImageRunnable ensures before the Uri is set. With no
 * userSession it returns an EmptyLiveData instead.
 */
package app.signup;

import android.net.Uri;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.user.telocure.TelocureApplication;

import app.net.live.EmptyLiveData;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class UploadProfileImageFunction implements Function {
    public final SignUpViewModel viewModel;

    public UploadProfileImageFunction(SignUpViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object value) {
        SignUpViewModel viewModel = this.viewModel;
        Uri uri = (Uri) value;
        UserSessionHolder session = viewModel.userSession;
        LiveData data;

        if (session == null) {
            data = new EmptyLiveData();
        } else {
            // The request body is built from the file itself with the multipart/form-data media
            // type.
            File path = viewModel.tempImageFile;
            MediaType type = MediaType.parse("multipart/form-data");
            RequestBody body = RequestBody.create(type, path);
            // form field "filename" carrying the temp file under its own name
            MultipartBody.Part imagePart = MultipartBody.Part.createFormData("filename", path.getName(), body);
            ProfileImageUploadResource resource = new ProfileImageUploadResource(session, TelocureApplication.appState, imagePart);
            // Returns the resource's result LiveData, which switchMap then observes.
            data = resource.result;
        }
        return data;

    }
}
