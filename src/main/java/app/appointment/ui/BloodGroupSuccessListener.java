/*
 * Applies a chosen blood group once its update task succeeds: the option's value is shown in
 * bloodGroupText, then stored on the UserCurrent instance and on the user reached through
 * parent.this$1.this$0. Only after that is the selection dialog dismissed.
 */
package app.appointment.ui;

import com.google.android.gms.tasks.OnSuccessListener;
import com.user.telocure.model.SingleOption;
import com.user.telocure.model.UserCurrent;

public class BloodGroupSuccessListener implements OnSuccessListener<Void> {

    public final SingleOption option;

    public final ProfileFragment$OptionsAdapter$BloodGroupClick parent;

    public BloodGroupSuccessListener(ProfileFragment$OptionsAdapter$BloodGroupClick parent, SingleOption option) {
        this.parent = parent;
        this.option = option;
    }

    @Override
    public void onSuccess(Void aVoid) {
        parent.this$1.this$0.bloodGroupText.setText(
                option.value);

        UserCurrent u = UserCurrent.getInstance();
        u.setBloodGroup(option.value);
        parent.this$1.this$0.user.setBloodGroup(option.value);

        // Dismissing comes last, so the dialog stays open until all three places hold the new
        // value.
        parent.this$1.this$0.selectDialog.dialog.dismiss();
    }
}
