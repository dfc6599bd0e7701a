/*
 * Asks the user to confirm logging out from the profile edit screen. On yes it clears the login
 * flag, the verification flag and the stored uid in the session. It also drops the in-memory
 * current user, opens UserControlActivity and finishes the current activity. The no button has no
 * listener attached.
 */
package app.appointment.ui;

import android.content.Intent;
import android.view.View;

import app.dialog.builder.StandardDialogBuilder;
import com.user.telocure.R;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.views.activities.UserControlActivity;

public class LogoutClickListener implements View.OnClickListener {

    public final ProfileEditFragment fragment;

    public LogoutClickListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new StandardDialogBuilder(fragment.getActivity(), R.style.LovelyTheme, StandardDialogBuilder.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.colorAccent)
                .setButtonsColorRes(R.color.colorPrimaryDark)
                .setTopTitle(fragment.getResources().getString(R.string.app_name))
                .setTopColor(fragment.getResources().getColor(R.color.colorRed))
                .setTopTitleColor(fragment.getResources().getColor(R.color.white))
                .setTitle(fragment.getResources().getString(R.string.log_out))
                .setMessage(fragment.getString(R.string.logout_warning_msg))
                .setPositiveButton(fragment.getString(R.string.btn_yes_text), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The session state is cleared before the new activity is started, so
                        // nothing launched afterwards sees the old login. The activity is started
                        // before finish() is called, while the fragment is still attached to its
                        // host.
                        SessionManager.setLogin(fragment.getActivity(), false);
                        SessionManager.setVerificationStat(fragment.getActivity(), false);
                        SessionManager.setUID(fragment.getActivity(),null);
                        UserCurrent.setUser(null);
                        fragment.startActivity(new Intent(fragment.getActivity(), UserControlActivity.class));
                        fragment.getActivity().finish();

                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .show();
    }
}
