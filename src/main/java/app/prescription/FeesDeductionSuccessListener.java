/*
 * Reports whether the fee batch committed. On success, it also lowers the balance cached in
 * SessionManager by the amount given at construction, which is the deducted subtotal, or 0 for
 * follow-up and new appointments.
 */
package app.prescription;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.user.telocure.model.dao.FeesDeductionListener;
import com.user.telocure.model.repositories.BalanceRepository;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;

/**
 * Reports the outcome of the fees deduction batch and updates the stored balance on success.
 */
public final class FeesDeductionSuccessListener implements OnCompleteListener {

    public final BalanceRepository repository;
    public final FeesDeductionListener listener;
    public final int amount;

    public FeesDeductionSuccessListener(BalanceRepository repository, FeesDeductionListener listener, int amount) {
        this.repository = repository;
        this.listener = listener;
        this.amount = amount;
    }

    @Override
    public final void onComplete(Task task) {

        final BalanceRepository repository = this.repository;
        final FeesDeductionListener listener = this.listener;
        final int amount = this.amount;

        if (true == task.isSuccessful()) {
            L.i("Success deductSpendAndRefundOnly");
            listener.onFeesDeductionSuccess("Success");
            // The listener is told before the cached balance changes; e.g. a cached 1000 with an
            // amount of 500 leaves 500.
            SessionManager.setBalance(SessionManager.getBalance(repository.context) - amount, repository.context);
        } else {
            // A listener added to an already failed task still fires, so DeductionFailureLogger
            // logs the exception message.
            task.addOnFailureListener(DeductionFailureLogger.instance);
            L.i("Failed to store balance deductSpendAndRefundOnly Null");
            listener.onFeesDeductionFailed("Failed to store balance");
        }
    }
}
