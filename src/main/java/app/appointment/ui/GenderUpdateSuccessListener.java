/*
 * After the gender update succeeds, this shows the chosen option in the owner's gender text and
 * stores it in both the UserCurrent singleton and the owner's profile. It then dismisses the
 * progress dialog.
 */
package app.appointment.ui;

import com.google.android.gms.tasks.OnSuccessListener;
import com.user.telocure.model.SingleOption;
import com.user.telocure.model.UserCurrent;

public class GenderUpdateSuccessListener implements OnSuccessListener<Void> {

        public final SingleOption option;
        public final GenderOptionHolder outer;

        public GenderUpdateSuccessListener(GenderOptionHolder ths, SingleOption option) {
            this.outer = ths;
            this.option = option;
        }

        @Override
        public void onSuccess(Void aVoid) {
            outer.parent.owner.genderText.setText(option.value);
            UserCurrent.getInstance().setGender(option.value);
            outer.parent.owner.profile.setGender(option.value);
            outer.parent.owner.progressDialog.dialog.dismiss();
        }
    }
