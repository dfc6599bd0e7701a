/*
 * Handles a failed Volley token request for the chat screen. It logs the error, shows it in a long
 * toast and clears the shared pending token.
 */
package app.appointment.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.user.telocure.model.util.helper.L;
import com.user.telocure.views.fragments.ChatFragment;

public final class ChatTokenErrorListener implements Response.ErrorListener {
        public final ChatFragment chatFragment;

        @Override
        public final void onErrorResponse(VolleyError it) {
            ChatFragment fragment = this.chatFragment;
            L.e("token error : " + it);
            Toast.makeText(fragment.getActivity(), "Token Error:" + it, Toast.LENGTH_LONG).show();
            // pendingToken is static, so clearing it affects every ChatFragment instance, not only
            // the one this listener holds.
            ChatFragment.pendingToken = "";
        }

    public ChatTokenErrorListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }
}
