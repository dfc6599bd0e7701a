/*
 * Handles the text body of a token request. It parses the JSON and stores its token both in a
 * static field of ChatFragment and through SessionManager. It then hides the fragment's progress
 * bar and, when a treatment request with a status is present, passes that status to
 * ChatFragment.handleStatus.
 */
package app.appointment.ui;

import android.content.Context;
import android.view.View;

import com.user.telocure.model.util.SessionManager;
import com.user.telocure.views.fragments.ChatFragment;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public class ChatTokenResponseListener implements Response.Listener<String> {
    public final Context context;
    public final ChatFragment fragment;

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            ChatFragment.pendingToken = jsonObject.optString("token");
            SessionManager.setVideoToken(this.context, ChatFragment.pendingToken);
            this.fragment.progressBar.setVisibility(View.GONE);
            if (this.fragment.treatmentRequest != null && this.fragment.treatmentRequest.getStat() != null) {
                ChatFragment.handleStatus(this.fragment, this.fragment.treatmentRequest.getStat());
            }
        } catch (JSONException e) {
            // On malformed JSON nothing is stored and no status is handled, but the progress bar
            // is still hidden.
            e.printStackTrace();
            this.fragment.progressBar.setVisibility(View.GONE);
        }
    }

    public ChatTokenResponseListener(ChatFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }
}
