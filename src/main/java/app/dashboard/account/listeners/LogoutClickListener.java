/*
 * Click handler for logging out. It builds a confirmation dialog with the app name as the top
 * title and a warning message, and only the positive button acts. Confirming resets the stored
 * login flag, verification status and uid through the session manager, drops the in-memory current
 * user, and opens a LanguageNavigator target built with true through the fragment's activity
 * switcher.
 */
package app.dashboard.account.listeners;

import android.view.View;

import com.user.telocure.R;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.ui.dashboard.fragment.account.AccountFragment;
import app.dialog.builder.BaseDialogBuilder;
import app.dialog.builder.StandardDialogBuilder;

import app.language.LanguageNavigator;

public class LogoutClickListener implements View.OnClickListener {

    public final AccountFragment fragment;

    public LogoutClickListener(final AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BaseDialogBuilder<StandardDialogBuilder> dialogBuilder =
                new StandardDialogBuilder(
                    fragment.getActivity(),
                    R.style.LovelyTheme,
                    StandardDialogBuilder.ButtonLayout.HORIZONTAL
                )
                        .setTopColorRes(R.color.colorAccent)
                        .setButtonsColorRes(R.color.colorPrimaryDark)
                        .setTopTitle(fragment.getResources().getString(R.string.app_name))
                        .setTopColor(fragment.getResources().getColor(R.color.colorRed))
                        .setTopTitleColor(fragment.getResources().getColor(R.color.white))
                        .setTitle(fragment.getResources().getString(R.string.log_out))
                        .setMessage(fragment.getString(R.string.logout_warning_msg));

        // The chain is typed as the base builder, so it is cast back to the concrete type it was
        // created as before the buttons are added.
        StandardDialogBuilder dialog = (StandardDialogBuilder)dialogBuilder;

        dialog.setPositiveButton(fragment.getString(R.string.btn_yes_text), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The session is reset before the current user is cleared and the next screen
                // opens, so the new screen starts from a logged-out state.
                SessionManager.setLogin(fragment.getActivity(), false);
                SessionManager.setVerificationStat(fragment.getActivity(), false);
                SessionManager.setUID(fragment.getActivity(), null);
                UserCurrent.setUser(null);
                fragment.activityScreenSwitcher().open(new LanguageNavigator(true));
            }
        });

        // A null listener on the negative button only closes the dialog and leaves the session
        // untouched.
        dialog.setNegativeButton(android.R.string.no, null);
        dialog.show();
    }
}
