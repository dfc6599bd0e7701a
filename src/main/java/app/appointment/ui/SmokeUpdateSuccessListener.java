/*
 * After the smoke update succeeds, this shows the chosen option in the owner's smoke text and
 * stores it in both the UserCurrent singleton and the owner's profile. It then dismisses the
 * progress dialog.
 */
package app.appointment.ui;

import com.google.android.gms.tasks.OnSuccessListener;
import com.user.telocure.model.SingleOption;
import com.user.telocure.model.UserCurrent;

public class SmokeUpdateSuccessListener implements OnSuccessListener<Void> {

    public final SmokeOptionHolder holder;
    public final SingleOption option;

    public SmokeUpdateSuccessListener(SmokeOptionHolder holder, SingleOption option) {
        this.holder = holder;
        this.option = option;
    }

    @Override
    public void onSuccess(Void aVoid) {
        holder.parent.owner.smokeText.setText(option.value);
        UserCurrent.getInstance().setSmoke(option.value);
        holder.parent.owner.profile.setSmoke(option.value);
        holder.parent.owner.progressDialog.dialog.dismiss();
    }
}
