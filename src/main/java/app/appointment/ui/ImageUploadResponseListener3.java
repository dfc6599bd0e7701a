/*
 * Handles the Volley response of a profile image upload for MobileEntryFragment. The raw response
 * bytes are parsed as JSON, and the upload dialog is dismissed if the activity is still alive. If
 * the error flag is false, the returned image URL is saved onto the fragment's user, that user
 * becomes the current user, and it is written to the users collection in Firestore, with a
 * DismissProgressListener run on the main thread on success. A true flag or unparseable JSON shows
 * a failure toast and resets the profile image to the maleplaceholder drawable.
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

import app.dialog.builder.BaseDialogBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImageUploadResponseListener3 implements Response.Listener {
    public final MobileEntryFragment fragment;

    public ImageUploadResponseListener3(MobileEntryFragment signupActivity) {
        super();
        this.fragment = signupActivity;
    }

    @Override
    public final void onResponse(Object response) {
        MobileEntryFragment signupActivity = this.fragment;
        NetworkResponse networkResponse = (NetworkResponse) response;
        L.i("Got image upload response : " + networkResponse);
        try {
            // new String(byte[]) decodes with the platform default charset and ignores any charset
            // the response headers declare.
            String str = new String(networkResponse.data);
            JSONObject obj = new JSONObject(str);
            L.i("Got response obj: " + obj);

            // Runs before the error flag is read, so the dialog closes in both outcomes; the check
            // avoids touching a dialog after its activity is gone or finishing.
            if (!(signupActivity.getActivity() == null || signupActivity.getActivity().isFinishing())) {
                BaseDialogBuilder d = signupActivity.uploadDialog;
                if (d != null) {
                    d.dialog.dismiss();
                }
            }

            // getBoolean throws JSONException when the key is missing or not convertible to a
            // boolean, which sends the flow to the catch block and the failure path.
            boolean error = obj.getBoolean("error");
            if (!error) {
                String url = obj.getString("image");
                Toast.makeText(signupActivity.getActivity(), R.string.pic_uploaded, Toast.LENGTH_SHORT).show();
                Toast.makeText(signupActivity.getActivity(), R.string.image_upload_success, Toast.LENGTH_SHORT).show();
                // The uid is set before saving, so the stored object and the in-memory current
                // user carry the same id as the Firestore document path.
                signupActivity.user.setUid(signupActivity.userId);
                signupActivity.user.setPhotoUrl(url);
                UserCurrent.setUser(signupActivity.user);
                // set without merge options replaces the whole users/<userId> document with the
                // user object.
                Task<Void> taskBase = (signupActivity.firestore.collection("users")).document(signupActivity.userId).set((Object) signupActivity.user);

                final DismissProgressListener listener = new DismissProgressListener(signupActivity);

                // Registered on the main-thread executor so the listener can touch UI directly.
                taskBase.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
            } else {
                Toast.makeText(signupActivity.getActivity(), R.string.image_upload_fail, Toast.LENGTH_SHORT).show();
                signupActivity.profileImage.setImageResource(R.drawable.maleplaceholder);
            }
        } catch (JSONException e) {
            // Same guarded dismissal as the success path; it is needed because a failure in the
            // JSONObject constructor throws before the first dismissal runs.
            if (!(signupActivity.getActivity() == null || signupActivity.getActivity().isFinishing())) {
                BaseDialogBuilder d = signupActivity.uploadDialog;
                if (d != null) {
                    d.dialog.dismiss();
                }
            }
            Toast.makeText(signupActivity.getActivity(), R.string.image_upload_fail, Toast.LENGTH_SHORT).show();
            signupActivity.profileImage.setImageResource(R.drawable.maleplaceholder);
            e.printStackTrace();
        }
    }
}
