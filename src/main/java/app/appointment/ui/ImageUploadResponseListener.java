/*
 * Parses the upload server's JSON reply for a profile photo. On success it sets the returned image
 * URL on the fragment's user, makes that user current and writes it to the Firestore users
 * collection. The loading dialog is dismissed once the body parses, or in the catch block when it
 * does not. Both error paths show the failure toast and restore the placeholder image. Success of
 * the Firestore write is handled by SubmitSuccessListener on the main thread.
 */
package app.appointment.ui;

import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.user.telocure.R;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.util.helper.L;

import java.util.Objects;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImageUploadResponseListener implements Response.Listener {

    public final ProfileEditFragment fragment;

    public ImageUploadResponseListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object object) {
        ProfileEditFragment fragment = this.fragment;
        // The cast expects the request to deliver a NetworkResponse. Any other type throws
        // ClassCastException, which the catch below does not handle.
        NetworkResponse response = (NetworkResponse) object;

        Objects.requireNonNull(fragment);
        L.i("Got image upload response : " + response);
        try {
            // The body bytes are decoded with the platform default charset. Malformed JSON jumps
            // to the catch block.
            JSONObject obj = new JSONObject(new String(response.data));
            L.i("Got response obj: " + obj);

            if (fragment.getActivity() != null && !fragment.getActivity().isFinishing() && fragment.loadingDialog != null) {
                fragment.loadingDialog.dialog.dismiss();
            }

            // The reply must contain a boolean "error" key. A missing or non-boolean key also
            // throws JSONException and takes the failure path.
            if (obj.getBoolean("error")) {
                Toast.makeText(fragment.getActivity(), R.string.image_upload_fail, Toast.LENGTH_SHORT).show();
                fragment.profileImage.setImageResource(R.drawable.maleplaceholder);
            } else {
                String url = obj.getString("image");
                Toast.makeText(fragment.getActivity(), R.string.pic_uploaded, Toast.LENGTH_SHORT).show();
                Toast.makeText(fragment.getActivity(), R.string.image_upload_success, Toast.LENGTH_SHORT).show();
                // The uid is read from UserCurrent before setUser replaces it, so the saved user
                // keeps the signed-in uid, and that same uid names the Firestore document.
                fragment.user.setUid(UserCurrent.getInstance().getUid());
                fragment.user.setPhotoUrl(url);
                UserCurrent.setUser(fragment.user);
                Task<Void> task = fragment.firestore.collection("users").document(UserCurrent.getInstance().getUid()).set(fragment.user);
                SubmitSuccessListener listener = new SubmitSuccessListener(fragment);
                // Running the success listener on the main thread lets it update views.
                Executor executor = TaskExecutors.MAIN_THREAD;
                Objects.requireNonNull(task);
                task.addOnSuccessListener(executor, listener);
            }
        } catch (JSONException e) {
            if (fragment.getActivity() != null && !fragment.getActivity().isFinishing() && fragment.loadingDialog != null) {
                fragment.loadingDialog.dialog.dismiss();
            }
            Toast.makeText(fragment.getActivity(), R.string.image_upload_fail, Toast.LENGTH_SHORT).show();
            fragment.profileImage.setImageResource(R.drawable.maleplaceholder);
            e.printStackTrace();
        }

    }
}
