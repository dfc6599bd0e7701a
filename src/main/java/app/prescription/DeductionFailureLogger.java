/*
 * Stateless failure handler that writes the exception message to the app log and the Crashlytics
 * log; FeesDeductionSuccessListener uses it when the fee batch fails.
 */
package app.prescription;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.user.telocure.model.util.helper.L;

public final class DeductionFailureLogger implements OnFailureListener {

    /**
     * One shared instance serves all callers, since it holds no state.
     */
    public static final DeductionFailureLogger instance = new DeductionFailureLogger();

    @Override
    public final void onFailure(Exception e) {
        L.i("Failed to store balance deductSpendAndRefundOnly Null" +
                e.getMessage());
        FirebaseCrashlytics.getInstance().log("deductSpendAndRefundOnly" +
                e.getMessage());
    }

}
