/*
 * Success callback for the smoking status update, holding the chosen option. It shows the option's
 * value, saves it on the app-wide current user and on the fragment's user, then closes the loading
 * dialog.
 */
package app.dashboard.account.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.user.telocure.model.SingleOption;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.ui.dashboard.fragment.account.AccountFragment.AccountSection;

public class SmokeSuccessListener implements OnSuccessListener<Void> {

    public final AccountSection.SmokeSection section;

    public final SingleOption option;

    public SmokeSuccessListener(final AccountSection.SmokeSection section, final SingleOption option) {
        this.section = section;
        this.option = option;
    }

    @Override
    public void onSuccess(Void result) {
        // The display and both user copies change only after the remote write succeeds, which
        // keeps them consistent with each other.
        section.section.fragment.smokeText.setText(option.value);
        UserCurrent.getInstance().setSmoke(option.value);
        section.section.fragment.user.setSmoke(option.value);
        section.section.fragment.loadingDialog.dismiss();
    }
}
