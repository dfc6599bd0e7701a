/*
 * Logs the user out after confirmation: clears the stored login flag, verification status and user
 * id, drops the in-memory current user, then opens the language screen.
 */
package app.settings.listeners;

import android.view.View;

import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.ui.dashboard.fragment.settings.SettingsFragment;

import app.language.LanguageNavigator;

public class LogoutConfirmListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public LogoutConfirmListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // All session state is reset before navigation, so the next screen starts with no
        // logged-in user.
        SessionManager.setLogin(this.fragment.getActivity(), false);
        SessionManager.setVerificationStat(this.fragment.getActivity(), false);
        SessionManager.setUID(this.fragment.getActivity(), null);
        UserCurrent.setUser(null);
        this.fragment.activityScreenSwitcher().open(new LanguageNavigator(true));
    }
}
