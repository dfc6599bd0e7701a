/*
 * Dialog button handler that only shows a short toast with the agreement_for_vitals text on its
 * SelectionActivity. It ignores which dialog and which button fired it.
 */
package app.vitals.selection;

import android.content.DialogInterface;
import android.widget.Toast;

import com.user.telocure.R;
import com.user.telocure.views.vitals.ui.selectionactivity.SelectionActivity;

public final class AgreementListener implements DialogInterface.OnClickListener {
    public final SelectionActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Toast.makeText(this.activity, R.string.agreement_for_vitals, Toast.LENGTH_SHORT).show();
    }

    public AgreementListener(SelectionActivity selectionActivity) {
        this.activity = selectionActivity;
    }
}
