/*
 * Uploads the profile image as a multipart part and, once the server answers, records the new
 * photo URL on the shared current user. createCall issues the upload request and processResponse
 * takes its typed body. saveCallResult stamps the uid and photo URL on the user, publishes it to
 * UserCurrent and writes it to the Firestore users document for that uid. The UserSessionHolder
 * supplies the uid, the user object and the Firestore handle.
 */
package app.signup;

import androidx.lifecycle.LiveData;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.user.telocure.TelocureApplication;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.profile.ProfileImageUploadResponse;

import app.api.ApiResponse;
import app.net.live.AppExecutors;
import app.resource.NetworkBoundResource;

import okhttp3.MultipartBody;

public class ProfileImageUploadResource extends NetworkBoundResource {
    /**
     * Source of the uid, the shared current user and the Firestore instance used when saving.
     */
    public final UserSessionHolder userInfo;
    public final MultipartBody.Part imagePart;

    @Override
    public Object processResponse(ApiResponse response) {
        // The body is cast to ProfileImageUploadResponse, the type that createCall declares.
        return (ProfileImageUploadResponse) response.body;
    }

    @Override
    public void saveCallResult(Object result) {
        ProfileImageUploadResponse item = (ProfileImageUploadResponse) result;
        UserSessionHolder holder = this.userInfo;
        // The uid is set before the write so the stored user carries the same id as the document
        // it is saved under.
        holder.currentUser.setUid(holder.uid);
        userInfo.currentUser.setPhotoUrl(item.getImage());
        UserCurrent.setUser(this.userInfo.currentUser);
        Task<Void> task = this.userInfo.firestore.collection("users").document(this.userInfo.uid).set(this.userInfo.currentUser);
        // The write's success is acknowledged on the main thread by a listener that does nothing.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, VoidSuccessListener.INSTANCE);

    }

    @Override
    public LiveData<ApiResponse<ProfileImageUploadResponse>> createCall() {
        return TelocureApplication.apiService.profileImageUpload(this.imagePart);
    }

    public ProfileImageUploadResource(UserSessionHolder userInfo, AppExecutors appExecutors, MultipartBody.Part imagePart) {
        super(appExecutors);
        this.userInfo = userInfo;
        this.imagePart = imagePart;
    }


}
