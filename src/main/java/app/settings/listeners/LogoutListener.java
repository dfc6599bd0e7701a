/*
 * Logs the user out at once on click, with no confirmation: clears the stored login flag,
 * verification status and user id, drops the in-memory user, and opens the language screen.
 */
package app.settings.listeners;

import android.view.View;

import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.ui.dashboard.fragment.settings.SettingsFragment;

import app.language.LanguageNavigator;

public final class LogoutListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public LogoutListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        SessionManager.setLogin(fragment.getActivity(), false);
        SessionManager.setVerificationStat(fragment.getActivity(), false);
        SessionManager.setUID(fragment.getActivity(), null);
        UserCurrent.setUser(null);
        // Navigation comes last, after the session is cleared, so the opened screen sees no
        // logged-in user.
        fragment.activityScreenSwitcher().open(new LanguageNavigator(true));
    }
}
