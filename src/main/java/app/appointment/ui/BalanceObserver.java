package app.appointment.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.user.telocure.model.Balance;

/**
 * Adjusts the payment amount by the balance each time the balance changes.
 */
public final class BalanceObserver implements Observer<Balance> {

    public final PaymentSummaryFragment fragment;
    public final TextView primaryText;
    public final TextView secondaryText;

    public BalanceObserver(PaymentSummaryFragment fragment, TextView primary, TextView secondary) {
        this.fragment = fragment;
        this.primaryText = primary;
        this.secondaryText = secondary;
    }

    @Override
    public final void onChanged(Balance balance) {
        final Balance balance1 = balance;
        // Payment is enabled on any emission, including a null balance.
        fragment.paymentButton.setEnabled(true);
        fragment.balance = balance1;
        // Shows the price before this balance is applied.
        primaryText.setText(new StringBuilder().append(fragment.price).append(" BDT").toString());
        if (fragment.balance != null) {
            // A negative balance adds its size and a positive one subtracts it: price 500 with
            // -120 gives 620, and with 120 gives 380. The price itself is kept, so each emission
            // applies to it afresh.
            fragment.amount = Math.round(fragment.price - balance1.getBalance());
        }
        // With a null balance, the amount keeps its previous value.
        secondaryText.setText(new StringBuilder().append(fragment.amount).append(" BDT").toString());
    }
}
