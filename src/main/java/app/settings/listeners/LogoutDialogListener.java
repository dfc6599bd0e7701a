/*
 * Builds and shows a yes/no logout confirmation dialog. Its positive button hands off to
 * LogoutConfirmListener, which does the actual session clearing.
 */
package app.settings.listeners;

import android.view.View;

import com.user.telocure.R;
import com.user.telocure.ui.dashboard.fragment.settings.SettingsFragment;
import app.dialog.builder.StandardDialogBuilder;

public final class LogoutDialogListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public LogoutDialogListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        // Strings are read from resources on each click, so they follow the locale set at that
        // moment.
        StandardDialogBuilder dialog = new StandardDialogBuilder(fragment.getActivity(), R.style.LovelyTheme,
                StandardDialogBuilder.ButtonLayout.HORIZONTAL);
        dialog.setTopColorRes(R.color.colorAccent);
        dialog.setButtonsColorRes(R.color.colorPrimaryDark);
        dialog.setTopTitle(fragment.getResources().getString(R.string.app_title_name));
        dialog.setTopColor(fragment.getResources().getColor(R.color.colorRed));
        int color = fragment.getResources().getColor(R.color.white);
        dialog.setTopTitleColor(color);
        dialog.setTitle(fragment.getResources().getString(R.string.log_out));
        dialog.setMessage(fragment.getString(R.string.logout_warning_msg));
        // Only the yes button clears the session; the no button gets a null listener, so choosing
        // it runs no logout code.
        dialog.setPositiveButton(fragment.getString(R.string.btn_yes_text), new LogoutConfirmListener(fragment));
        dialog.setNegativeButton(fragment.getResources().getString(R.string.no), null);
        // show is the last step, after every colour, text and button has been set on the builder.
        dialog.show();
    }
}
