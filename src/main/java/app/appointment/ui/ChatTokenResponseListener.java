package app.appointment.ui;

import android.content.Context;
import android.view.View;

import com.user.telocure.model.util.SessionManager;
import com.user.telocure.views.fragments.ChatFragment;

import org.json.JSONException;
import org.json.JSONObject;

import e.b.b.q_2.b;

public class ChatTokenResponseListener implements b {
    public final Context context;
    public final ChatFragment fragment;

    @Override
    public void onResponse(Object response) {
        try {
            JSONObject jsonObject = new JSONObject((String) response);
            ChatFragment.videoToken = jsonObject.optString("token");
            SessionManager.setVideoToken(this.context, ChatFragment.videoToken);
            this.fragment.progressView.setVisibility(View.GONE);
            if (this.fragment.treatmentRequest != null && this.fragment.treatmentRequest.getStat() != null) {
                ChatFragment.updateStat(this.fragment, this.fragment.treatmentRequest.getStat());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public ChatTokenResponseListener(ChatFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }
}
