/*
 * Success callback for the gender update, carrying the chosen option. It shows the option's value,
 * stores it on the app-wide current user and on the fragment's user, then dismisses the loading
 * dialog.
 */
package app.dashboard.account.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.user.telocure.model.SingleOption;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.ui.dashboard.fragment.account.AccountFragment.AccountSection;

public class GenderSuccessListener implements OnSuccessListener<Void> {

    public final AccountSection.GenderSection section;

    public final SingleOption option;

    public GenderSuccessListener(final AccountSection.GenderSection section, final SingleOption option) {
        this.section = section;
        this.option = option;
    }

    @Override
    public void onSuccess(Void result) {
        // The values are copied only once the write has succeeded, so a failed update never
        // changes the screen or either user object.
        section.section.fragment.genderText.setText(option.value);
        UserCurrent.getInstance().setGender(option.value);
        section.section.fragment.user.setGender(option.value);
        section.section.fragment.loadingDialog.dismiss();
    }
}
