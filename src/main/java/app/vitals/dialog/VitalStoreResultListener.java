/*
 * Reports the result of storing a vital with a short toast on the application context. Success
 * also finishes the activity, while failure leaves it open. Both callbacks ignore their string
 * argument.
 */
package app.vitals.dialog;

import android.widget.Toast;

import com.user.telocure.R;
import com.user.telocure.model.dao.VitalStoreListener;
import com.user.telocure.views.vitals.ui.vitals.VitalsActivity;

public class VitalStoreResultListener implements VitalStoreListener {
    public final VitalsActivity activity;

    @Override
    public void onVitalStoreFailed(String str) {
        Toast.makeText(this.activity.getApplicationContext(), R.string.failed_to_store, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onVitalStoreSuccess(String str) {
        Toast.makeText(this.activity.getApplicationContext(), R.string.success_to_store, Toast.LENGTH_SHORT).show();
        this.activity.finish();
    }

    public VitalStoreResultListener(VitalsActivity activity2) {
        this.activity = activity2;
    }
}
