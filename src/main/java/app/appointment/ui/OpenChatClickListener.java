/*
 * Puts a ChatFragment over the container_home layout of the map fragment's activity, tagged
 * "ChatFragment".
 */
package app.appointment.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.user.telocure.R;
import com.user.telocure.views.fragments.ChatFragment;

public class OpenChatClickListener implements View.OnClickListener {
    public final MapFragment host;

    public OpenChatClickListener(MapFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        FragmentManager fm = this.host.getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Adding rather than replacing keeps the current screen underneath. The back stack entry
        // lets the back button remove the chat again.
        ft.addToBackStack((String) null);
        ft.add(R.id.container_home, new ChatFragment(), "ChatFragment");
        ft.commit();
    }
}
