/*
 * Turns the completion of a Void task, such as a batch commit, into a success or failure callback
 * on a FeesDeductionListener and logs each outcome.
 */
package com.user.telocure.model.repositories;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.user.telocure.model.dao.FeesDeductionListener;
import com.user.telocure.model.util.helper.L;

public class FeesDeductionFollowUpListener implements OnCompleteListener<Void> {

    public final BalanceRepository repository;
    public final FeesDeductionListener feesDeductionListener;

    public FeesDeductionFollowUpListener(BalanceRepository repository, FeesDeductionListener feesDeductionListener) {
        this.repository = repository;
        this.feesDeductionListener = feesDeductionListener;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            L.i("Success");
            feesDeductionListener.onFeesDeductionSuccess("Success");
        } else {
            L.i("Failed to store balance deductSpendAndRefundOnly Follow Up");
            feesDeductionListener.onFeesDeductionFailed("Failed to store balance");
        }
    }
}
