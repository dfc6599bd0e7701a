/*
 * Volley response callback for the profile image upload. It parses the raw response body as a JSON
 * object, closes the loading dialog, then branches on the boolean "error" field. On an error it
 * shows a toast and restores the placeholder image. Otherwise it stores the returned image URL on
 * the fragment's user, makes that user the app-wide current user and writes it to the matching
 * document in the users collection, whose success listener closes the dialog again. A body that is
 * not valid JSON takes the same failure path as an error reply.
 */
package app.dashboard.account.listeners;

import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.user.telocure.R;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.util.helper.L;
import com.user.telocure.ui.dashboard.fragment.account.AccountFragment;

import app.dialog.builder.BaseDialogBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImageUploadResponseListener implements Response.Listener {

    public final AccountFragment fragment;

    public ImageUploadResponseListener(final AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(final Object p0) {
        // The listener is raw-typed, so the response must be a NetworkResponse or this cast throws
        // ClassCastException.
        NetworkResponse response = (NetworkResponse) p0;
        L.i("Got image upload response : " + response);
        try {
            // The body bytes are decoded with the platform default charset. The getBoolean and
            // getString calls below throw JSONException when a key is missing or has the wrong
            // type, which lands in the catch block.
            JSONObject object = new JSONObject(new String(response.data));
            L.i("Got response obj: " + object);
            if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                BaseDialogBuilder loadingDialog = fragment.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
            if (object.getBoolean("error")) {
                showToast(R.string.image_upload_fail);
                fragment.profileImageView.setImageResource(R.drawable.maleplaceholder);
            } else {
                String imageUrl = object.getString("image");
                showToast(R.string.pic_uploaded);
                showToast(R.string.image_upload_success);
                // The uid is copied from the current user before the fragment's user replaces it,
                // so the document id and the stored user agree.
                fragment.user.setUid(UserCurrent.getInstance().getUid());
                fragment.user.setPhotoUrl(imageUrl);
                UserCurrent.setUser(fragment.user);
                // Without a uid there is no document to write, so the new photo is kept only in
                // memory.
                if (UserCurrent.getInstance().getUid() != null) {
                    Task<Void> task = fragment.firestore.collection("users")
                            .document(UserCurrent.getInstance().getUid())
                            .set(fragment.user);
                    ProfileUpdateSuccessListener successListener = new ProfileUpdateSuccessListener(fragment);
                    // The listener is attached on the main thread because it dismisses a dialog.
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
                }
            }
        } catch (JSONException e) {
            // A reply that is not valid JSON closes the dialog and reports the failure.
            if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                BaseDialogBuilder loadingDialog = fragment.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
            e.printStackTrace();
            showToast(R.string.image_upload_fail);
            fragment.profileImageView.setImageResource(R.drawable.maleplaceholder);
        }
    }

    /**
     * The toast is shown only while the fragment has an activity, so a response that arrives after
     * detachment skips it.
     */
    private void showToast(final int resId) {
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), resId, Toast.LENGTH_SHORT).show();
        }
    }
}
