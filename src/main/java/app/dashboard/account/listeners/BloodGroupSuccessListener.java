/*
 * Success callback for the blood group update that holds the option the user picked. It writes the
 * option's value to the screen text, the app-wide current user and the fragment's user object,
 * then closes the loading dialog.
 */
package app.dashboard.account.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.user.telocure.model.SingleOption;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.ui.dashboard.fragment.account.AccountFragment.AccountSection;

public class BloodGroupSuccessListener implements OnSuccessListener<Void> {

    public final AccountSection.BloodGroupSection section;

    public final SingleOption option;

    public BloodGroupSuccessListener(final AccountSection.BloodGroupSection section, final SingleOption option) {
        this.section = section;
        this.option = option;
    }

    @Override
    public void onSuccess(Void result) {
        // All three copies are updated only after the write succeeds, so the display, the global
        // user and the fragment's user stay in step.
        section.section.fragment.bloodGroupText.setText(option.value);
        UserCurrent.getInstance().setBloodGroup(option.value);
        section.section.fragment.user.setBloodGroup(option.value);
        section.section.fragment.loadingDialog.dismiss();
    }
}
