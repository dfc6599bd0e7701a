/*
 * Closes the selection dialog reached through holder.this$1.this$0 when the task it listens to
 * fails; the exception is not reported and no value is changed.
 */
package app.appointment.ui;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

public class DismissOnFailureListener2
        implements OnFailureListener {

    public final ProfileFragment$OptionsAdapter$OptionClick holder;

    public DismissOnFailureListener2(ProfileFragment$OptionsAdapter$OptionClick holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(@NonNull Exception e) {

        holder.this$1.this$0.selectDialog.dialog.dismiss();
    }
}
